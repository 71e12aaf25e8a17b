/*
 * Binds the item_profile_inner_type08 layout: a ConstraintLayout holding a profile image, a back
 * view, badge, like and voice icons, and two info texts. inflate creates the tree, optionally
 * attaches it, and hands the root to bind. bind resolves seven required children in order and
 * aborts at the first absent one, naming its resource. Otherwise it returns a holder whose fields
 * are all final. Only the three-argument inflate is provided.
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

public final class ProfileInnerType08Binding implements ViewBinding {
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

  /**
   * Declared as a plain View, so any view type under profileBackView is accepted, and callers get
   * no ImageView methods on it.
   */
  @NonNull
  public final View profileBackView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final ImageView voiceImageView;

  private ProfileInnerType08Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull AppCompatTextView defaultInfoTextView,
      @NonNull ImageView likeImageView, @NonNull AppCompatTextView locationInfoTextView,
      @NonNull View profileBackView, @NonNull ImageView profileImageView,
      @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.defaultInfoTextView = defaultInfoTextView;
    this.likeImageView = likeImageView;
    this.locationInfoTextView = locationInfoTextView;
    this.profileBackView = profileBackView;
    this.profileImageView = profileImageView;
    this.voiceImageView = voiceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInnerType08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params here, and attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_profile_inner_type08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInnerType08Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, a missing voiceImageView is detected only after the six earlier lookups
    // succeed, and its name is then reported.
    missingId: {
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

      id = R.id.profileBackView;
      View profileBackView = ViewBindings.findChildViewById(rootView, id);
      if (profileBackView == null) {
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

      // Arguments follow field declaration order; the root cast throws if the layout root is not a
      // ConstraintLayout.
      return new ProfileInnerType08Binding((ConstraintLayout) rootView, badgeImageView,
          defaultInfoTextView, likeImageView, locationInfoTextView, profileBackView,
          profileImageView, voiceImageView);
    }
    // Runs only after a break; the message reads "Missing required view with ID: " followed by the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
