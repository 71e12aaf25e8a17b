/*
 * Binds the item_profile_boosting layout, giving typed access to a profile image, a badge image,
 * the name, location, point, title and button texts, and the location container. inflate builds
 * the view tree and passes its root to bind. bind resolves all eight children and stops at the
 * first absent one with an exception that names it. Otherwise it returns a binding whose getRoot
 * is the LinearLayout root.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

public final class ProfileBoostingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  /**
   * The LinearLayout that holds the location views, kept apart from locationTextView so it can be
   * handled as one view.
   */
  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ProfileBoostingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull AppCompatTextView buttonTextView,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull TextView pointTextView,
      @NonNull ImageView profileImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.buttonTextView = buttonTextView;
    this.locationLayout = locationLayout;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.pointTextView = pointTextView;
    this.profileImageView = profileImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBoostingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root's layout_* attributes resolve against it. attachToRoot
    // false makes the inflater return this layout's root, which bind needs, and attachToParent
    // true then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_boosting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBoostingItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so after a break id names the failing view. Lookups
    // go in field order, so if both nameTextView and pointTextView are absent only nameTextView is
    // reported.
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      AppCompatTextView buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all children were found.
      return new ProfileBoostingItemBinding((LinearLayout) rootView, badgeImageView, buttonTextView,
          locationLayout, locationTextView, nameTextView, pointTextView, profileImageView,
          titleTextView);
    }
    // getResourceName converts the int id to a package:id/name string, so the message ends in
    // id/badgeImageView when the badge is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
