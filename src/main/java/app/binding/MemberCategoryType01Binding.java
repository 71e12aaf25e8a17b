/*
 * Gives typed access to the item_member_category_type01 layout, a ConstraintLayout row of image
 * and text views. inflate creates the view tree without attaching it, adds it to parent if asked,
 * then calls bind. bind resolves the eight required children in a fixed order and builds the
 * holder only if every one is present. Only the three-argument inflate is offered.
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

public final class MemberCategoryType01Binding implements ViewBinding {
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
  public final ImageView profileBackView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final AppCompatTextView statusTextView;

  @NonNull
  public final ImageView voiceImageView;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private MemberCategoryType01Binding(@NonNull ConstraintLayout rootView,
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
  public static MemberCategoryType01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without adding it.
    // A true flag then adds it once through addView, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.item_member_category_type01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCategoryType01Binding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each step records its id before the lookup, so a break leaves id at the first child that was
    // absent. For example, if badgeImageView and defaultInfoTextView are found but likeImageView
    // is not, id equals R.id.likeImageView and the later children are never searched.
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

      // The cast requires a ConstraintLayout root; the eight children are passed to the private
      // constructor in field declaration order.
      return new MemberCategoryType01Binding((ConstraintLayout) rootView, badgeImageView,
          defaultInfoTextView, likeImageView, locationInfoTextView, profileBackView,
          profileImageView, statusTextView, voiceImageView);
    }
    // getResourceName turns the int id into a full name in package:id/likeImageView form, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
