/*
 * Binds the review dialog layout, whose root is a LinearLayout, to typed fields for a close image,
 * three text views and a LinearLayout used as the submit control. Either inflate overload builds
 * the tree and passes it to bind. bind looks up each child by id and stops with an exception at
 * the first one absent; otherwise it constructs the binding with all five. The fields are final
 * and set once, so a binding always refers to the tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class FemaleUserReviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView explainTextView;

    @NonNull
    public final TextView reviewTitleTextView;

    @NonNull
    public final LinearLayout submitButton;

    @NonNull
    public final TextView titleTextView;

    private FemaleUserReviewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeButton, @NonNull TextView explainTextView,
            @NonNull TextView reviewTitleTextView, @NonNull LinearLayout submitButton,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.explainTextView = explainTextView;
        this.reviewTitleTextView = reviewTitleTextView;
        this.submitButton = submitButton;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FemaleUserReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent layout params, and the caller must place the
        // returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FemaleUserReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only supplies layout
        // params here; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_female_user_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FemaleUserReviewDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Checks run in field order, so if both closeButton and titleTextView are absent the
            // message names closeButton.
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.explainTextView;
            TextView explainTextView = ViewBindings.findChildViewById(rootView, id);
            if (explainTextView == null) {
                break missingId;
            }

            id = R.id.reviewTitleTextView;
            TextView reviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (reviewTitleTextView == null) {
                break missingId;
            }

            id = R.id.submitButton;
            LinearLayout submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new FemaleUserReviewDialogBinding((LinearLayout) rootView, closeButton,
                    explainTextView, reviewTitleTextView, submitButton, titleTextView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
