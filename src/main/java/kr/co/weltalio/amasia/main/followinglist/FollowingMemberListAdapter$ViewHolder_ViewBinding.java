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
import butterknife.internal.d_2;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

/**
 * Sets each ViewHolder field from the row view by id, then loads its drawables and strings from
 * the row's context. Every id must exist in the row layout with a compatible view type.
 */
public class FollowingMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowingMemberListAdapter.ViewHolder target;

  @UiThread
  public FollowingMemberListAdapter$ViewHolder_ViewBinding(FollowingMemberListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each assignment pairs a field with the id in that field's @BindView annotation. The two must
    // change together.
    target.profileImgView = d_2.d(source, R.id.profile_imageview, "field 'profileImgView'", GradeImageView.class);
    target.nameTextView = d_2.d(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.descTextView = d_2.d(source, R.id.desc_textview, "field 'descTextView'", TextView.class);
    target.distanceTextView = d_2.d(source, R.id.distance_textview, "field 'distanceTextView'", TextView.class);
    target.ageTextView = d_2.d(source, R.id.age_textview, "field 'ageTextView'", TextView.class);
    target.locationTextView = d_2.d(source, R.id.location_textview, "field 'locationTextView'", TextView.class);
    target.genderImageView = d_2.d(source, R.id.gender_imageview, "field 'genderImageView'", ImageView.class);
    target.cupidImageView = d_2.d(source, R.id.cupid_imageview, "field 'cupidImageView'", ImageView.class);
    target.titleTextView = d_2.d(source, R.id.item_title_textview, "field 'titleTextView'", TextView.class);
    target.titleView = d_2.d(source, R.id.item_title_view, "field 'titleView'", RelativeLayout.class);
    target.detailGradeTextView = d_2.d(source, R.id.detail_grade_textview, "field 'detailGradeTextView'", TextView.class);
    target.detailGradeImageView = d_2.d(source, R.id.detail_grade_imageview, "field 'detailGradeImageView'", ImageView.class);
    target.newUserImageView = d_2.d(source, R.id.new_user_imageview, "field 'newUserImageView'", ImageView.class);
    target.statusImageView = d_2.d(source, R.id.status_imageview, "field 'statusImageView'", ImageView.class);
    target.statusTextView = d_2.d(source, R.id.status_textview, "field 'statusTextView'", TextView.class);
    target.femaleVoiceImageView = d_2.d(source, R.id.female_voice_imageview, "field 'femaleVoiceImageView'", ImageView.class);
    target.femaleAlbumImageView = d_2.d(source, R.id.female_album_imageview, "field 'femaleAlbumImageView'", ImageView.class);
    target.femaleVideoImageView = d_2.d(source, R.id.female_video_imageview, "field 'femaleVideoImageView'", ImageView.class);
    target.rankImageView = d_2.d(source, R.id.trophy_imageview, "field 'rankImageView'", ImageView.class);
    target.rankTextView = d_2.d(source, R.id.rank_textview, "field 'rankTextView'", TextView.class);
    target.countryImageView = d_2.d(source, R.id.country_imageview, "field 'countryImageView'", ImageView.class);
    // These two fields are declared as plain View, so no class argument is passed.
    target.distanceInfoView = d_2.c(source, R.id.distance_info_view, "field 'distanceInfoView'");
    target.publishInfoView = d_2.c(source, R.id.publish_info_view, "field 'publishInfoView'");
    target.remainTextView = d_2.d(source, R.id.remain_textview, "field 'remainTextView'", TextView.class);

    // Drawables and strings are resolved from the row's context when the holder is created. They
    // follow that context's theme and locale, and holders created earlier keep their old values.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.femaleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_female);
    target.maleDrawable = ContextCompat.getDrawable(context, R.drawable.icon_main_male);
    target.cupid1 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid1);
    target.cupid2 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid2);
    target.cupid3 = ContextCompat.getDrawable(context, R.drawable.icon_main_cupid3);
    target.newTitle = res.getString(R.string.followed_list_title_new);
    // The loaded text keeps its format placeholder. bind fills it with the ranking.
    target.rankText = res.getString(R.string.ranking);
  }
}
