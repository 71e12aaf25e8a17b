/*
 * Holds the one required child, a profile image, of the item_profile_inner_type09
 * ConstraintLayout. inflate creates the tree, attaches it only when asked, and calls bind, which
 * checks that single id directly without the labeled-block pattern.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileInnerType09Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileImageView;

  private ProfileInnerType09Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileImageView) {
    this.rootView = rootView;
    this.profileImageView = profileImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInnerType09Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterward through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_inner_type09, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInnerType09Binding bind(@NonNull View rootView) {
    ImageView profileImageView = ViewBindings.findChildViewById(rootView, R.id.profileImageView);
    if (profileImageView == null) {
      // With only one lookup, the id is named directly; the message gets the full resource name of
      // profileImageView.
      String missingId = rootView.getResources().getResourceName(R.id.profileImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout or this cast throws.
    return new ProfileInnerType09Binding((ConstraintLayout) rootView, profileImageView);
  }
}
