/*
 * Binds the item_myinfo_profile layout, a ConstraintLayout root with seventeen named children:
 * three area containers, background, gender and location images, text views for age, ID,
 * introduction, location and nickname, five image buttons and a profile image view. inflate turns
 * the layout into a root view and hands it to bind, which resolves every child in a fixed order.
 * The binding is built only when all are found; otherwise an exception names the first missing
 * one, and afterwards the public final fields are read directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class ItemMyinfoProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageTextView;

  /**
   * area01 is a nested ConstraintLayout distinct from the root, which stays private behind
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout area01;

  @NonNull
  public final LinearLayout area02;

  @NonNull
  public final RelativeLayout area03;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageButton editBackgroundButton;

  @NonNull
  public final ImageButton editIntroduceButton;

  @NonNull
  public final ImageButton editLocationButton;

  @NonNull
  public final ImageView genderImageView;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView introduceTextView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageButton profileImageEditButton;

  @NonNull
  public final GradeImageView profileImageView;

  @NonNull
  public final ImageButton styleButton;

  /**
   * Private: instances come only from bind, so every field is non-null once a binding exists.
   */
  private ItemMyinfoProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageTextView, @NonNull ConstraintLayout area01,
      @NonNull LinearLayout area02, @NonNull RelativeLayout area03,
      @NonNull ImageView backgroundImageView, @NonNull ImageButton editBackgroundButton,
      @NonNull ImageButton editIntroduceButton, @NonNull ImageButton editLocationButton,
      @NonNull ImageView genderImageView, @NonNull TextView idTextView,
      @NonNull TextView introduceTextView, @NonNull ImageView locationImageView,
      @NonNull TextView locationTextView, @NonNull TextView nicknameTextView,
      @NonNull ImageButton profileImageEditButton, @NonNull GradeImageView profileImageView,
      @NonNull ImageButton styleButton) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.area01 = area01;
    this.area02 = area02;
    this.area03 = area03;
    this.backgroundImageView = backgroundImageView;
    this.editBackgroundButton = editBackgroundButton;
    this.editIntroduceButton = editIntroduceButton;
    this.editLocationButton = editLocationButton;
    this.genderImageView = genderImageView;
    this.idTextView = idTextView;
    this.introduceTextView = introduceTextView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.nicknameTextView = nicknameTextView;
    this.profileImageEditButton = profileImageEditButton;
    this.profileImageView = profileImageView;
    this.styleButton = styleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyinfoProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attach stays false so inflate returns this layout's root
    // for bind, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_myinfo_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyinfoProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // id is overwritten before each of the seventeen lookups, so when a check breaks out it holds
    // the failing ID; with area02 and styleBtn both missing, only area02 is reported because it is
    // checked third and styleBtn last.
    missingId: {
      id = R.id.ageTextview;
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.area01;
      ConstraintLayout area01 = ViewBindings.findChildViewById(rootView, id);
      if (area01 == null) {
        break missingId;
      }

      id = R.id.area02;
      LinearLayout area02 = ViewBindings.findChildViewById(rootView, id);
      if (area02 == null) {
        break missingId;
      }

      id = R.id.area03;
      RelativeLayout area03 = ViewBindings.findChildViewById(rootView, id);
      if (area03 == null) {
        break missingId;
      }

      // IDs mix naming styles (background_imageview, ageTextview, genderImageview) and differ from
      // the field names, so a layout ID rename must be mirrored in the matching id assignment.
      id = R.id.background_imageview;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.editBackgroundButton;
      ImageButton editBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (editBackgroundButton == null) {
        break missingId;
      }

      id = R.id.editIntroduceButton;
      ImageButton editIntroduceButton = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduceButton == null) {
        break missingId;
      }

      // The field is editLocationButton but the ID is editLocationBtn; styleBtn below follows the
      // same short form.
      id = R.id.editLocationBtn;
      ImageButton editLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (editLocationButton == null) {
        break missingId;
      }

      id = R.id.genderImageview;
      ImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.idTextView;
      TextView idTextView = ViewBindings.findChildViewById(rootView, id);
      if (idTextView == null) {
        break missingId;
      }

      id = R.id.introduceTextView;
      TextView introduceTextView = ViewBindings.findChildViewById(rootView, id);
      if (introduceTextView == null) {
        break missingId;
      }

      id = R.id.locationImageview;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationTextview;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageEditButton;
      ImageButton profileImageEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileImageEditButton == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      // profileImageView is typed as GradeImageView; the generic lookup casts at this assignment,
      // so any other view class under this ID throws ClassCastException rather than returning
      // null.
      GradeImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.styleBtn;
      ImageButton styleButton = ViewBindings.findChildViewById(rootView, id);
      if (styleButton == null) {
        break missingId;
      }

      // Many arguments share a type, so swapping two TextViews here, say idTextView and
      // introduceTextView, still compiles but binds the wrong views; the root cast throws
      // ClassCastException for a non-ConstraintLayout root.
      return new ItemMyinfoProfileBinding((ConstraintLayout) rootView, ageTextView, area01, area02,
          area03, backgroundImageView, editBackgroundButton, editIntroduceButton,
          editLocationButton, genderImageView, idTextView, introduceTextView, locationImageView,
          locationTextView, nicknameTextView, profileImageEditButton, profileImageView,
          styleButton);
    }
    // getResourceName supplies the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
