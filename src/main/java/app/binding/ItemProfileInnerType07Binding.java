/*
 * Binds a profile card layout rooted in a ConstraintLayout with eight required children: five
 * image views (badge, like, back, profile image, voice) and three text views (default info,
 * location info, status). inflate creates the card from its layout and passes it to bind. bind
 * looks each child up in a fixed order and, at the first absent one, throws a NullPointerException
 * naming its ID. Otherwise it returns an instance holding all eight views and the root.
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

public final class ItemProfileInnerType07Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields are public and final: callers read them directly, and they stay bound to the
   * views bind found for the life of the instance.
   */
  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final AppCompatTextView defaultInfoTextView;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final AppCompatTextView locationInfoTextView;

  @NonNull
  public final ImageView profileBackView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final ImageView voiceImageView;

  /**
   * Parameter order matches the field order and the lookup order in bind. profileBackView and
   * profileImageView are adjacent ImageView arguments, so swapping them would still compile.
   */
  private ItemProfileInnerType07Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull AppCompatTextView defaultInfoTextView,
      @NonNull ImageView likeImageView, @NonNull AppCompatTextView locationInfoTextView,
      @NonNull ImageView profileBackView, @NonNull ImageView profileImageView,
      @NonNull AppCompatTextView statusTextView, @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.defaultInfoTextView = defaultInfoTextView;
    this.likeImageView = likeImageView;
    this.locationInfoTextView = locationInfoTextView;
    this.profileBackView = profileBackView;
    this.profileImageView = profileImageView;
    this.statusTextView = statusTextView;
    this.voiceImageView = voiceImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInnerType07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, which
    // is what bind needs. The parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_profile_inner_type07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInnerType07Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // When several IDs are absent, only the first in this order is reported. For example, with
      // likeImageView and voiceImageView both absent, the message names the like image's ID.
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
      ImageView profileBackView = ViewBindings.findChildViewById(rootView, id);
      if (profileBackView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (voiceImageView == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed. A root of another layout type
      // that still holds all eight children fails here with ClassCastException.
      return new ItemProfileInnerType07Binding((ConstraintLayout) rootView, badgeImageView,
          defaultInfoTextView, likeImageView, locationInfoTextView, profileBackView,
          profileImageView, statusTextView, voiceImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
