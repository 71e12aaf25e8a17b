/*
 * Binds the item_profile_inner_type01 layout. inflate builds it under a supplied parent, and bind
 * collects four ImageViews and two AppCompatTextViews by id, keeping them with the
 * ConstraintLayout root. There is no one-argument inflate, so callers always pass a parent and an
 * attach flag. bind returns only once all six views are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemProfileInnerType01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  /**
   * A view under defaultInfoTextView that is not an AppCompatTextView makes bind throw
   * ClassCastException; the same holds for locationInfoTextView.
   */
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

  private ItemProfileInnerType01Binding(@NonNull ConstraintLayout rootView,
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
  public static ItemProfileInnerType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned and takes layout params from parent when
    // parent is non-null.
    View root = inflater.inflate(R.layout.item_profile_inner_type01, parent, false);
    if (attachToParent) {
      // addView runs only on request and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInnerType01Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    // Six lookups run in field order. If only voiceImageView is missing, the five before it
    // succeed and id is left as R.id.voiceImageView, so the message ends in id/voiceImageView.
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

      // The cast needs a ConstraintLayout root and is reached only when none of the six lookups
      // returned null.
      return new ItemProfileInnerType01Binding((ConstraintLayout) rootView, badgeImageView,
          defaultInfoTextView, likeImageView, locationInfoTextView, profileImageView,
          voiceImageView);
    }
    // Turns the numeric id left by the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
