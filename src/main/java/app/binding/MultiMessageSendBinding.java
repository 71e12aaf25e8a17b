/*
 * Binds the multi-message send screen, a ConstraintLayout root, to seven typed children: a switch,
 * a text view, a header, a LinearLayout area, an edit text, a photo view and a submit button. The
 * no-argument inflate delegates to the three-argument one, which inflates the layout and passes
 * the root to bind. bind resolves the seven ids in a fixed order. It either builds the binding
 * with every view present or throws naming the first missing id. Each field is public and final,
 * so callers read the views directly once binding returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;
import com.weltalio.ui.common.LovetingWhiteHeader;
import com.weltalio.ui.custom.PhotoApprovalPendingView;

public final class MultiMessageSendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch autoDeleteSwitch;

    @NonNull
    public final AppCompatTextView goToFavoriteMessage;

    @NonNull
    public final LovetingWhiteHeader header;

    @NonNull
    public final LinearLayout inputReportArea;

    @NonNull
    public final EditText messageEditText;

    @NonNull
    public final PhotoApprovalPendingView photoImageView;

    @NonNull
    public final DefaultButton submitButton;

    private MultiMessageSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch autoDeleteSwitch, @NonNull AppCompatTextView goToFavoriteMessage,
            @NonNull LovetingWhiteHeader header, @NonNull LinearLayout inputReportArea,
            @NonNull EditText messageEditText, @NonNull PhotoApprovalPendingView photoImageView,
            @NonNull DefaultButton submitButton) {
        this.rootView = rootView;
        this.autoDeleteSwitch = autoDeleteSwitch;
        this.goToFavoriteMessage = goToFavoriteMessage;
        this.header = header;
        this.inputReportArea = inputReportArea;
        this.messageEditText = messageEditText;
        this.photoImageView = photoImageView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MultiMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root carries no layout params from a
        // parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MultiMessageSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens through addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_multi_message_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiMessageSendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Example: if autoDeleteSwitch and goToFavoriteMessage resolve but header does not, id
            // is left at R.id.header, and the four later lookups are skipped.
            id = R.id.autoDeleteSwitch;
            Switch autoDeleteSwitch = ViewBindings.findChildViewById(rootView, id);
            if (autoDeleteSwitch == null) {
                break missingId;
            }

            id = R.id.goToFavoriteMessage;
            AppCompatTextView goToFavoriteMessage = ViewBindings.findChildViewById(rootView, id);
            if (goToFavoriteMessage == null) {
                break missingId;
            }

            id = R.id.header;
            LovetingWhiteHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.inputReportArea;
            LinearLayout inputReportArea = ViewBindings.findChildViewById(rootView, id);
            if (inputReportArea == null) {
                break missingId;
            }

            id = R.id.messageEditText;
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            // The view at this id must be a PhotoApprovalPendingView; a view of another class
            // throws ClassCastException at this assignment rather than returning null.
            id = R.id.photoImageView;
            PhotoApprovalPendingView photoImageView = ViewBindings.findChildViewById(rootView, id);
            if (photoImageView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            DefaultButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Built only after all seven lookups succeed; rootView must be a ConstraintLayout for
            // this cast.
            return new MultiMessageSendBinding((ConstraintLayout) rootView, autoDeleteSwitch,
                    goToFavoriteMessage, header, inputReportArea, messageEditText, photoImageView,
                    submitButton);
        }
        // The message is "Missing required view with ID: " followed by the resource name of the
        // first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
