/*
 * Wraps the item_profile_inner_type05 layout, a ConstraintLayout with badge, like, profile and
 * voice images plus default-info and location-info text. Only the three-argument inflate is
 * offered. It inflates, optionally attaches to the parent and passes the root to bind. bind
 * resolves the six children by ID one after another and builds the object only when all are
 * present. The first absent child stops the search and is reported in a NullPointerException.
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

public final class ItemProfileInnerType05Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final AppCompatTextView defaultInfoText;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final AppCompatTextView locationInfoText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView voiceImage;

  private ItemProfileInnerType05Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImage, @NonNull AppCompatTextView defaultInfoText,
      @NonNull ImageView likeImage, @NonNull AppCompatTextView locationInfoText,
      @NonNull ImageView profileImage, @NonNull ImageView voiceImage) {
    this.rootView = rootView;
    this.badgeImage = badgeImage;
    this.defaultInfoText = defaultInfoText;
    this.likeImage = likeImage;
    this.locationInfoText = locationInfoText;
    this.profileImage = profileImage;
    this.voiceImage = voiceImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInnerType05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs root layout params but is not attached here, so bind gets the inflated
    // row; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_profile_inner_type05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileInnerType05Binding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // Any break from this block skips the return, so the code after the block runs only when a
    // lookup came back null.
    missingId: {
      id = R.id.badgeImageView;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.defaultInfoTextView;
      // Both info text views must be AppCompatTextView, or the typed result from findChildViewById
      // throws ClassCastException on assignment.
      AppCompatTextView defaultInfoText = ViewBindings.findChildViewById(rootView, id);
      if (defaultInfoText == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.locationInfoTextView;
      AppCompatTextView locationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoText == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind gets a different
      // root type.
      return new ItemProfileInnerType05Binding((ConstraintLayout) rootView, badgeImage, defaultInfoText,
          likeImage, locationInfoText, profileImage, voiceImage);
    }
    // Example: if likeImageView and voiceImageView are both absent, the message names only
    // likeImageView, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
