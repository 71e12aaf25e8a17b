/*
 * Binds the item_profile_inner_type04 layout, a ConstraintLayout root, to four image views and two
 * AppCompatTextViews. The field set matches ProfileInnerType03Binding, but the layout resource is
 * different. inflate builds the tree and bind fills the fields by id in a fixed order. A missing
 * child ends bind with a NullPointerException whose message names that child's id, and no binding
 * is created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileInnerType04Binding implements ViewBinding {
    /**
     * Exposed only through getRoot, which keeps the ConstraintLayout type for callers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView badgeImageView;

    @NonNull
    public final AppCompatTextView defaultInfoTextView;

    @NonNull
    public final ImageView likeImageView;

    @NonNull
    public final AppCompatTextView locationInfoTextView;

    @NonNull
    public final ImageView profileImageView;

    @NonNull
    public final ImageView voiceImageView;

    /**
     * Private; bind is the only path here, and it passes only views it has found.
     */
    private ProfileInnerType04Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView badgeImageView, @NonNull AppCompatTextView defaultInfoTextView,
            @NonNull ImageView likeImageView, @NonNull AppCompatTextView locationInfoTextView,
            @NonNull ImageView profileImageView, @NonNull ImageView voiceImageView) {
        this.rootView = rootView;
        this.badgeImageView = badgeImageView;
        this.defaultInfoTextView = defaultInfoTextView;
        this.likeImageView = likeImageView;
        this.locationInfoTextView = locationInfoTextView;
        this.profileImageView = profileImageView;
        this.voiceImageView = voiceImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileInnerType04Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params; addView
        // below attaches the root and needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_profile_inner_type04, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileInnerType04Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups start with badgeImageView, so when several views are absent the error always
            // names the earliest one in this order.
            id = R.id.badgeImageView;
            ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
            if (badgeImageView == null) {
                break missingId;
            }

            id = R.id.defaultInfoTextView;
            AppCompatTextView defaultInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (defaultInfoTextView == null) {
                break missingId;
            }

            id = R.id.likeImageView;
            ImageView likeImageView = ViewBindings.findChildViewById(rootView, id);
            if (likeImageView == null) {
                break missingId;
            }

            id = R.id.locationInfoTextView;
            AppCompatTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoTextView == null) {
                break missingId;
            }

            // Example: with the first four views found and profileImageView absent, id is
            // R.id.profileImageView and voiceImageView is never looked up.
            id = R.id.profileImageView;
            ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
            if (profileImageView == null) {
                break missingId;
            }

            id = R.id.voiceImageView;
            ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
            if (voiceImageView == null) {
                break missingId;
            }

            // Built only once all six views are found; the cast throws ClassCastException unless
            // rootView is a ConstraintLayout.
            return new ProfileInnerType04Binding((ConstraintLayout) rootView, badgeImageView,
                    defaultInfoTextView, likeImageView, locationInfoTextView, profileImageView,
                    voiceImageView);
        }
        // getResourceName converts the failing id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
