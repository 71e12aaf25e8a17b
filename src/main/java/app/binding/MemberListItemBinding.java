/*
 * Gives typed access to the 27 child views of the item_member_list row layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and hands its root to bind. bind
 * looks up every child by id in one fixed order and stops at the first one that is absent, then
 * throws a NullPointerException that names that id. The constructor is private, so a binding
 * exists only once all views were found. Every field is final and is set once from the same root
 * view, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public final class MemberListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared LinearLayout type matches the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final ImageView cupidImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView detailGradeImageView;

  @NonNull
  public final TextView detailGradeTextView;

  @NonNull
  public final RelativeLayout distanceInfoView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final Button extendButton;

  @NonNull
  public final ImageView femaleAlbumImageView;

  @NonNull
  public final ImageView femaleVideoImageView;

  @NonNull
  public final ImageView femaleVoiceImageView;

  @NonNull
  public final ImageView genderImageView;

  @NonNull
  public final TextView itemTitleTextView;

  @NonNull
  public final RelativeLayout itemTitleView;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView newUserImageView;

  /**
   * Typed as the app's GradeImageView, so the view under profile_imageview must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GradeImageView profileImageView;

  @NonNull
  public final RelativeLayout publishInfoView;

  @NonNull
  public final TextView publishTextView;

  @NonNull
  public final TextView rankTextView;

  @NonNull
  public final TextView remainTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ImageView trophyImageView;

  /**
   * Only bind calls this, after every lookup returned non-null, so none of the public fields is
   * ever null.
   */
  private MemberListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ageTextView,
      @NonNull ImageView countryImageView, @NonNull ImageView cupidImageView,
      @NonNull TextView descTextView, @NonNull ImageView detailGradeImageView,
      @NonNull TextView detailGradeTextView, @NonNull RelativeLayout distanceInfoView,
      @NonNull TextView distanceTextView, @NonNull Button extendButton,
      @NonNull ImageView femaleAlbumImageView, @NonNull ImageView femaleVideoImageView,
      @NonNull ImageView femaleVoiceImageView, @NonNull ImageView genderImageView,
      @NonNull TextView itemTitleTextView, @NonNull RelativeLayout itemTitleView,
      @NonNull ImageView locationImageView, @NonNull TextView locationTextView,
      @NonNull TextView nameTextView, @NonNull ImageView newUserImageView,
      @NonNull GradeImageView profileImageView, @NonNull RelativeLayout publishInfoView,
      @NonNull TextView publishTextView, @NonNull TextView rankTextView,
      @NonNull TextView remainTextView, @NonNull ImageView statusImageView,
      @NonNull TextView statusTextView, @NonNull ImageView trophyImageView) {
    this.rootView = rootView;
    this.ageTextView = ageTextView;
    this.countryImageView = countryImageView;
    this.cupidImageView = cupidImageView;
    this.descTextView = descTextView;
    this.detailGradeImageView = detailGradeImageView;
    this.detailGradeTextView = detailGradeTextView;
    this.distanceInfoView = distanceInfoView;
    this.distanceTextView = distanceTextView;
    this.extendButton = extendButton;
    this.femaleAlbumImageView = femaleAlbumImageView;
    this.femaleVideoImageView = femaleVideoImageView;
    this.femaleVoiceImageView = femaleVoiceImageView;
    this.genderImageView = genderImageView;
    this.itemTitleTextView = itemTitleTextView;
    this.itemTitleView = itemTitleView;
    this.locationImageView = locationImageView;
    this.locationTextView = locationTextView;
    this.nameTextView = nameTextView;
    this.newUserImageView = newUserImageView;
    this.profileImageView = profileImageView;
    this.publishInfoView = publishInfoView;
    this.publishTextView = publishTextView;
    this.rankTextView = rankTextView;
    this.remainTextView = remainTextView;
    this.statusImageView = statusImageView;
    this.statusTextView = statusTextView;
    this.trophyImageView = trophyImageView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the row's
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers always pass a parent and the attach flag;
   * with attachToParent true the parent must not be null.
   */
  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false resolves the root's layout_ attributes against the parent
    // without adding it yet, which lets the flag below decide attachment.
    View root = inflater.inflate(R.layout.item_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first missing one. For example, if
   * desc_textview and trophy_imageview were both absent, only desc_textview would be reported,
   * because its check comes first.
   */
  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding exactly the id that was not
      // found; moving the assignment after the lookup would report the wrong view.
      id = R.id.age_textview;
      // findChildViewById searches the views below rootView, and the assignment casts the result
      // to TextView, so a view of another class under this id throws ClassCastException rather
      // than being treated as missing.
      TextView ageTextView = ViewBindings.findChildViewById(rootView, id);
      if (ageTextView == null) {
        break missingId;
      }

      id = R.id.country_imageview;
      ImageView countryImageView = ViewBindings.findChildViewById(rootView, id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.cupid_imageview;
      ImageView cupidImageView = ViewBindings.findChildViewById(rootView, id);
      if (cupidImageView == null) {
        break missingId;
      }

      id = R.id.desc_textview;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.detail_grade_imageview;
      ImageView detailGradeImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailGradeImageView == null) {
        break missingId;
      }

      id = R.id.detail_grade_textview;
      TextView detailGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailGradeTextView == null) {
        break missingId;
      }

      // distance_info_view and publish_info_view are RelativeLayout containers; the text views
      // inside them are looked up from the same root, not from the container.
      id = R.id.distance_info_view;
      RelativeLayout distanceInfoView = ViewBindings.findChildViewById(rootView, id);
      if (distanceInfoView == null) {
        break missingId;
      }

      id = R.id.distance_textview;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // Here the id matches the field name, while most other ids in this method use underscored
      // names that differ from their camelCase fields.
      id = R.id.extendButton;
      Button extendButton = ViewBindings.findChildViewById(rootView, id);
      if (extendButton == null) {
        break missingId;
      }

      // The three female_* image views are separate ids, and each one must be present, as must
      // every other view in the row.
      id = R.id.female_album_imageview;
      ImageView femaleAlbumImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleAlbumImageView == null) {
        break missingId;
      }

      id = R.id.female_video_imageview;
      ImageView femaleVideoImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleVideoImageView == null) {
        break missingId;
      }

      id = R.id.female_voice_imageview;
      ImageView femaleVoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (femaleVoiceImageView == null) {
        break missingId;
      }

      id = R.id.gender_imageview;
      ImageView genderImageView = ViewBindings.findChildViewById(rootView, id);
      if (genderImageView == null) {
        break missingId;
      }

      id = R.id.item_title_textview;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_title_view;
      RelativeLayout itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      id = R.id.location_imageview;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.location_textview;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.new_user_imageview;
      ImageView newUserImageView = ViewBindings.findChildViewById(rootView, id);
      if (newUserImageView == null) {
        break missingId;
      }

      // This lookup depends on the layout declaring the app's GradeImageView class; a plain
      // ImageView would fail at the assignment.
      id = R.id.profile_imageview;
      GradeImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.publish_info_view;
      RelativeLayout publishInfoView = ViewBindings.findChildViewById(rootView, id);
      if (publishInfoView == null) {
        break missingId;
      }

      id = R.id.publish_textview;
      TextView publishTextView = ViewBindings.findChildViewById(rootView, id);
      if (publishTextView == null) {
        break missingId;
      }

      id = R.id.rank_textview;
      TextView rankTextView = ViewBindings.findChildViewById(rootView, id);
      if (rankTextView == null) {
        break missingId;
      }

      id = R.id.remain_textview;
      TextView remainTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainTextView == null) {
        break missingId;
      }

      id = R.id.status_imageview;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.status_textview;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.trophy_imageview;
      ImageView trophyImageView = ViewBindings.findChildViewById(rootView, id);
      if (trophyImageView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; many neighbours share a type, so
      // a swap would still compile but would put views in the wrong fields.
      return new MemberListItemBinding((LinearLayout) rootView, ageTextView, countryImageView,
          cupidImageView, descTextView, detailGradeImageView, detailGradeTextView,
          distanceInfoView, distanceTextView, extendButton, femaleAlbumImageView,
          femaleVideoImageView, femaleVoiceImageView, genderImageView, itemTitleTextView,
          itemTitleView, locationImageView, locationTextView, nameTextView, newUserImageView,
          profileImageView, publishInfoView, publishTextView, rankTextView, remainTextView,
          statusImageView, statusTextView, trophyImageView);
    }
    // Reached only through a break, with id holding the first absent view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the fixed prefix followed by the resource name, so a missing
    // age_textview shows up as its full package:id/age_textview name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
