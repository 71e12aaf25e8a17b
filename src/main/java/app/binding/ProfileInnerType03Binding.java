/*
 * Binds a profile item layout rooted in a ConstraintLayout to four image views and two
 * AppCompatTextViews. The single inflate overload inflates against an optional parent and passes
 * the root to bind. bind resolves the badge, default-info, like, location-info, profile and voice
 * views in that order. It either returns a binding holding all six or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ProfileInnerType03Binding implements ViewBinding {
    /**
     * Private and returned through getRoot typed as ConstraintLayout, so callers can use
     * ConstraintLayout methods without a cast.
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
     * Private, so instances come only from bind after every lookup has returned a view.
     */
    private ProfileInnerType03Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeImageView,
            @NonNull AppCompatTextView defaultInfoTextView, @NonNull ImageView likeImageView,
            @NonNull AppCompatTextView locationInfoTextView, @NonNull ImageView profileImageView,
            @NonNull ImageView voiceImageView) {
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
    public static ProfileInnerType03Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching is done by addView below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_profile_inner_type03, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileInnerType03Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // bind checks ids and view classes only, not which layout file produced the tree, so
            // any tree with these ids and matching view types would also bind.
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

            // Example: if the badge, default-info and like views resolve but locationInfoTextView
            // does not, id stays R.id.locationInfoTextView, and the profile and voice lookups are
            // skipped.
            id = R.id.locationInfoTextView;
            AppCompatTextView locationInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoTextView == null) {
                break missingId;
            }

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

            // Runs only when all six views were found; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ProfileInnerType03Binding((ConstraintLayout) rootView, badgeImageView,
                    defaultInfoTextView, likeImageView, locationInfoTextView, profileImageView,
                    voiceImageView);
        }
        // Reached only through a break; the message carries the resource name of the first id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
