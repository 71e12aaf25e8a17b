/*
 * Binds an ID input layout with its title, edit text, delete button, error label and bottom line,
 * under a ConstraintLayout root. There is no inflate method. Callers must inflate or include the
 * layout themselves and pass its root to bind, which checks all five views in order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

/**
 * A view binding class for an ID input layout; it only binds an already inflated view.
 *
 * @see InputIdBinding#bind InputIdBinding.bind
 * @see InputIdBinding#getRoot the root view for inflated binding classes
 */
public final class InputIdBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any widget with the ID bottomLine passes the type check.
     */
    public final View bottomLine;

    public final ImageButton deleteButton;

    public final EditText inputEditText;

    public final TextView inputIdErrorText;

    public final TextView titleText;

    private InputIdBinding(ConstraintLayout rootView, View bottomLine, ImageButton deleteButton,
            EditText inputEditText, TextView inputIdErrorText, TextView titleText) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.deleteButton = deleteButton;
        this.inputEditText = inputEditText;
        this.inputIdErrorText = inputIdErrorText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects the root of the input layout itself, not a container around it. Given a container,
     * the lookups search below that container, and the cast to ConstraintLayout can fail.
     */
    public static InputIdBinding bind(View rootView) {
        // Keeps the ID of the view being looked up so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bt_delete_id;
            ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.inputEditText;
            EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
            if (inputEditText == null) {
                break missingId;
            }

            id = R.id.inputIdErrorTextView;
            TextView inputIdErrorText = ViewBindings.findChildViewById(rootView, id);
            if (inputIdErrorText == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Every field is non-null at this point; the root cast is the last check.
            return new InputIdBinding((ConstraintLayout) rootView, bottomLine, deleteButton,
                    inputEditText, inputIdErrorText, titleText);
        }
        // On a break, id is the first missing ID among bottomLine, bt_delete_id, inputEditText,
        // inputIdErrorTextView and titleTextView, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
