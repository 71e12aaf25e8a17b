/*
 * Binds the chat memo layout: a count label, a header, a memo text field and a submit button under
 * a ConstraintLayout root. A caller uses one of the two inflate overloads or passes an existing
 * tree to bind. Either way, bind resolves all four views or throws before any object is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;

/**
 * A view binding class for the layout file R.layout.fragment_chat_memo.
 *
 * @see ChatMemoBinding#inflate ChatMemoBinding.inflate
 * @see ChatMemoBinding#bind ChatMemoBinding.bind
 * @see ChatMemoBinding#getRoot the root view for inflated binding classes
 */
public final class ChatMemoBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView countText;

    public final LovetingWhiteHeader header;

    public final EditText memoEditText;

    public final DefaultButton submitButton;

    private ChatMemoBinding(ConstraintLayout rootView, TextView countText,
            LovetingWhiteHeader header, EditText memoEditText, DefaultButton submitButton) {
        this.rootView = rootView;
        this.countText = countText;
        this.header = header;
        this.memoEditText = memoEditText;
        this.submitButton = submitButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). No parent supplies layout params, and nothing
     * is attached.
     */
    public static ChatMemoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent while attaching by hand lets the parent provide layout params for the root.
     * With attachToParent true, a null parent throws at addView.
     */
    public static ChatMemoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chat_memo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChatMemoBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.countTextView;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // The lookup uses the constant memoEditeText exactly as spelled. The field name
            // differs, so renaming either one does not change the other.
            id = R.id.memoEditeText;
            EditText memoEditText = ViewBindings.findChildViewById(rootView, id);
            if (memoEditText == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // All four views are non-null here. A root that is not a ConstraintLayout fails with a
            // ClassCastException at this cast.
            return new ChatMemoBinding((ConstraintLayout) rootView, countText, header, memoEditText,
                    submitButton);
        }
        // For a missing header, for example, id still holds R.id.header, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
