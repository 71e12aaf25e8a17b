/*
 * Wraps the activity_profile_boost layout, a LinearLayout that holds thirteen required children:
 * close, like, pass, message, status and photo images, name, location, point, tag and title text,
 * a location container and a page indicator. The one-argument inflate delegates with a null parent
 * and no attachment. The three-argument inflate builds the tree and passes the root to bind. bind
 * checks each child by ID in a fixed order and constructs the object only after all thirteen are
 * found. If any is absent, it throws with the resource name of the first one that failed, so
 * callers never see a binding with unset fields.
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

import com.rd.PageIndicatorView;
import com.weltalio.chuluvs.R;

public final class ProfileBoostActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ImageView passImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView titleText;

  private ProfileBoostActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView likeImage,
      @NonNull LinearLayout locationLayout, @NonNull TextView locationText,
      @NonNull ImageView messageImage, @NonNull TextView nameText,
      @NonNull PageIndicatorView pageIndicator, @NonNull ImageView passImage,
      @NonNull ImageView photoImage, @NonNull TextView pointText, @NonNull ImageView statusImage,
      @NonNull TextView tagText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.likeImage = likeImage;
    this.locationLayout = locationLayout;
    this.locationText = locationText;
    this.messageImage = messageImage;
    this.nameText = nameText;
    this.pageIndicator = pageIndicator;
    this.passImage = passImage;
    this.photoImage = photoImage;
    this.pointText = pointText;
    this.statusImage = statusImage;
    this.tagText = tagText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBoostActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and root attributes that depend on a container are not
    // applied; the caller places the root afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBoostActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps its return value equal to the inflated LinearLayout,
    // which bind needs; attaching is a separate step so the parent is never handed to bind.
    View root = inflater.inflate(R.layout.activity_profile_boost, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBoostActivityBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view that could not be found.
    int id;
    // The thirteen lookups share one exit, so adding a required view means assigning id first,
    // searching, and breaking on null, in the same pattern as the other lookups.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.likeImageView;
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.messageImageView;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      // findChildViewById returns the type of the assignment target, so a view under
      // pageIndicatorView that is not a PageIndicatorView throws ClassCastException here instead
      // of the missing-view error.
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.passImageView;
      ImageView passImage = ViewBindings.findChildViewById(rootView, id);
      if (passImage == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.pointTextView;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tagTextView;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Constructor arguments must follow the same order as the parameters; a swapped pair of
      // ImageView or TextView arguments still compiles but binds the wrong view to a field.
      return new ProfileBoostActivityBinding((LinearLayout) rootView, closeButton, likeImage,
          locationLayout, locationText, messageImage, nameText, pageIndicator, passImage, photoImage,
          pointText, statusImage, tagText, titleText);
    }
    // Example: when closeButton, likeImageView and locationLayout exist but locationTextView does
    // not, id holds locationTextView and the message ends with its name in the form
    // package:id/locationTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
