/*
 * Wires each view field of a FollowingMemberListAdapter.ViewHolder to the matching child of one
 * inflated row, then loads the drawables and strings that the holder uses while binding. The
 * constructor does all the work in a single pass over source: it looks up each id, casts the view
 * to the field's declared type and assigns it to the holder. After that, bind can run on every
 * reuse of the row without any further lookups. unbind only drops this object's reference to the
 * holder.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class FollowingMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and a null value is what marks the binding as
   * cleared.
   */
  private FollowingMemberListAdapter.ViewHolder target;

  /**
   * Each required lookup throws, with the quoted field description in its message, if the id is
   * missing from source or the view has the wrong type. A layout change that drops or retypes one
   * of these ids therefore fails when the row is created rather than leaving a null field.
   */
  @UiThread
  public FollowingMemberListAdapter$ViewHolder_ViewBinding(FollowingMemberListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.profileImgView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImgView'", GradeImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
    target.distanceTextView = Utils.findRequiredViewAsType(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    target.ageTextView = Utils.findRequiredViewAsType(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.genderImageView = Utils.findRequiredViewAsType(source, R.id.gender_imageview, "field 'genderImageView'", ImageView.class);
    target.cupidImageView = Utils.findRequiredViewAsType(source, R.id.cupid_imageview, "field 'cupidImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title_textview, "field 'titleTextView'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.item_title_view, "field 'titleView'", RelativeLayout.class);
    target.detailGradeTextView = Utils.findRequiredViewAsType(source, R.id.detail_grade_textview, "field 'detailGradeTextView'", TextView.class);
    target.detailGradeImageView = Utils.findRequiredViewAsType(source, R.id.detail_grade_imageview, "field 'detailGradeImageView'", ImageView.class);
    target.newUserImageView = Utils.findRequiredViewAsType(source, R.id.new_user_imageview, "field 'newUserImageView'", ImageView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.status_imageview, "field 'statusImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_textview, "field 'statusTextView'", TextView.class);
    target.femaleVoiceImageView = Utils.findRequiredViewAsType(source, R.id.female_voice_imageview, "field 'femaleVoiceImageView'", ImageView.class);
    target.femaleAlbumImageView = Utils.findRequiredViewAsType(source, R.id.female_album_imageview, "field 'femaleAlbumImageView'", ImageView.class);
    target.femaleVideoImageView = Utils.findRequiredViewAsType(source, R.id.female_video_imageview, "field 'femaleVideoImageView'", ImageView.class);
    target.rankImageView = Utils.findRequiredViewAsType(source, R.id.trophy_imageview, "field 'rankImageView'", ImageView.class);
    target.rankTextView = Utils.findRequiredViewAsType(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.countryImageView = Utils.findRequiredViewAsType(source, R.id.country_imageview, "field 'countryImageView'", ImageView.class);
    // These two are looked up as plain View with no cast, so any widget type may carry these ids
    // in the layout.
    target.distanceInfoView = Utils.findRequiredView(source, R.id.distance_info_view, "field 'distanceInfoView'");
    target.publishInfoView = Utils.findRequiredView(source, R.id.publish_info_view, "field 'publishInfoView'");
    target.remainTextView = Utils.findRequiredViewAsType(source, R.id.remain_textview, "field 'remainTextView'", TextView.class);

    // Drawables and strings come from the row's own context and are resolved once per holder, not
    // on each bind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.femaleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_female);
    target.maleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_male);
    target.cupid1 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid1);
    target.cupid2 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid2);
    target.cupid3 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid3);
    target.newTitle = res.getString(R.string.followed_list_title_new);
    target.rankText = res.getString(R.string.ranking);
  }

  /**
   * A second call throws IllegalStateException. The view fields on the holder keep their values,
   * because only this object's reference is dropped.
   */
  @Override
  public void unbind() {
    FollowingMemberListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
