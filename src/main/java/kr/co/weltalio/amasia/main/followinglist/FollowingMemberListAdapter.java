/*
 * Shows a list of followed members in a RecyclerView, one row per UserModel, with a header title
 * above the first row. setMembers replaces the list and refreshes it. onCreateViewHolder inflates
 * a row and attaches whichever click and long-click listeners are set at that moment.
 * onBindViewHolder passes the member at each position to ViewHolder.bind, which sets the text,
 * images and visibility of the row from the model. Set the listeners before rows are created,
 * because existing rows keep the listeners they were built with.
 */
package kr.co.weltalio.amasia.main.followinglist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.weltalio.chuluvs.R;

import java.util.List;

import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;
import session.AppSession;
import country.CountryMatcher;

public class FollowingMemberListAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference from setMembers. Null counts as an empty list in getItemCount.
     */
    private List<UserModel> members;

    /**
     * Header text shown only above position 0. It is read at bind time, so a change shows only
     * after that row is bound again.
     */
    private String title;

    /**
     * Attached to each row view when the row is created. Rows built before a later setter call
     * keep the old value, which may be null.
     */
    private View.OnClickListener itemClickListener;

    private View.OnLongClickListener itemLongClickListener;

    /**
     * No bounds check: position must be in [0, getItemCount()) and members must be non-null, or
     * the list access throws.
     */
    public UserModel getMember(int position) {
        return members.get(position);
    }

    /**
     * Inner, non-static class, so bind can read the adapter's title field directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.profile_imageview)
        GradeImageView profileImgView;

        @BindView(R.id.name_textview)
        TextView nameTextView;

        @BindView(R.id.desc_textview)
        TextView descTextView;

        @BindView(R.id.distance_textview)
        TextView distanceTextView;

        @BindView(R.id.age_textview)
        TextView ageTextView;

        @BindView(R.id.location_textview)
        TextView locationTextView;

        @BindView(R.id.gender_imageview)
        ImageView genderImageView;

        @BindView(R.id.cupid_imageview)
        ImageView cupidImageView;

        @BindView(R.id.item_title_textview)
        TextView titleTextView;

        @BindView(R.id.item_title_view)
        RelativeLayout titleView;

        @BindView(R.id.detail_grade_textview)
        TextView detailGradeTextView;

        @BindView(R.id.detail_grade_imageview)
        ImageView detailGradeImageView;

        @BindView(R.id.new_user_imageview)
        ImageView newUserImageView;

        @BindView(R.id.status_imageview)
        ImageView statusImageView;

        @BindView(R.id.status_textview)
        TextView statusTextView;

        @BindView(R.id.female_voice_imageview)
        ImageView femaleVoiceImageView;

        @BindView(R.id.female_album_imageview)
        ImageView femaleAlbumImageView;

        @BindView(R.id.female_video_imageview)
        ImageView femaleVideoImageView;

        @BindView(R.id.trophy_imageview)
        ImageView rankImageView;

        @BindView(R.id.rank_textview)
        TextView rankTextView;

        @BindView(R.id.country_imageview)
        ImageView countryImageView;

        @BindView(R.id.distance_info_view)
        View distanceInfoView;

        @BindView(R.id.publish_info_view)
        View publishInfoView;

        @BindView(R.id.remain_textview)
        TextView remainTextView;

        @BindDrawable(R.drawable.icon_main_female)
        Drawable femaleDrawable;

        @BindDrawable(R.drawable.icon_main_male)
        Drawable maleDrawable;

        @BindDrawable(R.drawable.icon_main_cupid1)
        Drawable cupid1;

        @BindDrawable(R.drawable.icon_main_cupid2)
        Drawable cupid2;

        @BindDrawable(R.drawable.icon_main_cupid3)
        Drawable cupid3;

        @BindString(R.string.followed_list_title_new)
        String newTitle;

        @BindString(R.string.ranking)
        String rankText;

        /**
         * Fills every annotated field through the matching ViewBinding. A missing or mistyped id
         * throws here.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public Context getContext() {
            return profileImgView.getContext();
        }

        /**
         * Each branch sets both the shown and the hidden state of the views it touches. This
         * matters because RecyclerView reuses holders, and a row last bound for another member
         * would otherwise keep that member's state.
         */
        public void bind(UserModel item, int dataSetIndex) {
            nameTextView.setText(item.getNickname());
            descTextView.setText(item.getStatusMessage());

            distanceTextView.setText(item.getDistance(distanceTextView.getContext()));
            ageTextView.setText(item.getAgeString(ageTextView.getContext()));
            // Publishers always get the publisher grade frame, whatever grade is stored on the
            // model.
            if (item.isPublisher()) {
                profileImgView.bindProfile(item.getImageUrl(), Grade.GRADE_PUBLISHER, item.getGender());
            } else {
                profileImgView.bindProfile(item.getImageUrl(), item.getGrade(), item.getGender());
            }

            // The header appears only on the first row. On other rows its text is cleared so that
            // a recycled holder does not carry it over.
            if (dataSetIndex == 0) {
                titleView.setVisibility(View.VISIBLE);
                titleTextView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
                titleTextView.setText(null);
            }

            // Any value other than MALE, null included, gets the female icon.
            if (item.getGender() == Gender.MALE) {

                genderImageView.setImageDrawable(maleDrawable);
            } else {
                genderImageView.setImageDrawable(femaleDrawable);
            }
            genderImageView.setVisibility(View.VISIBLE);

            // Worked cases: 0 or 1 gives cupid1, 2 gives cupid2, 3 or more gives cupid3, and
            // negative counts also fall to cupid1.
            int styleCount = item.getStyleCount();
            if (styleCount == 2){
                cupidImageView.setImageDrawable(cupid2);
            } else if (styleCount >=3){
                cupidImageView.setImageDrawable(cupid3);
            } else {
                cupidImageView.setImageDrawable(cupid1);
            }

            statusImageView.setImageDrawable(item.getLastLoggedInTimeDrawable(statusImageView.getContext()));
            statusTextView.setText(item.getLastLoggedInTime(statusTextView.getContext()));
            statusTextView.setTextColor(item.getLastLoggedInTimeTextColor(statusTextView.getContext()));

            // Male rows show the grade name, colour and icon, plus the new-user badge when it
            // applies, and hide the three female media icons. Other rows hide the grade views and
            // badge and show each media icon only when the member has that content.
            if (item.getGender() == Gender.MALE) {
                detailGradeTextView.setText(item.getGrade().getGradeName(getContext()));
                detailGradeTextView.setTextColor(item.getGrade().getColor());
                detailGradeImageView.setImageDrawable(item.getGrade().getIconDrawable(getContext()));

                detailGradeTextView.setVisibility(View.VISIBLE);
                detailGradeImageView.setVisibility(View.VISIBLE);
                if (item.isNewUser()) {
                    newUserImageView.setVisibility(View.VISIBLE);
                } else {
                    newUserImageView.setVisibility(View.GONE);
                }

                femaleVoiceImageView.setVisibility(View.GONE);
                femaleAlbumImageView.setVisibility(View.GONE);
                femaleVideoImageView.setVisibility(View.GONE);
            } else {
                detailGradeTextView.setVisibility(View.GONE);
                detailGradeImageView.setVisibility(View.GONE);
                newUserImageView.setVisibility(View.GONE);

                // The voice icon shows for any non-null greeting, including an empty one.
                if (item.getVoiceGreetingMessage() == null) {
                    femaleVoiceImageView.setVisibility(View.GONE);
                } else {
                    femaleVoiceImageView.setVisibility(View.VISIBLE);
                }

                if (item.hasAlbum()) {
                    femaleAlbumImageView.setVisibility(View.VISIBLE);
                } else {
                    femaleAlbumImageView.setVisibility(View.GONE);
                }

                if (item.hasBgVideo()) {
                    femaleVideoImageView.setVisibility(View.VISIBLE);
                } else {
                    femaleVideoImageView.setVisibility(View.GONE);
                }
            }

            if (item.hasRanking()) {
                rankImageView.setVisibility(View.VISIBLE);
                rankTextView.setVisibility(View.VISIBLE);
                rankTextView.setText(String.format(rankText, item.getRanking()));
            } else {
                rankImageView.setVisibility(View.GONE);
                rankTextView.setVisibility(View.GONE);
            }

            rankImageView.setVisibility(View.GONE);
            rankTextView.setVisibility(View.GONE);

            AMLocale.localeByCode(AppSession.getInstance().currentUser.getCountry());
            CountryMatcher matcher = CountryMatcher.INSTANCE;
            // The flag path applies unless both the viewer's country and the member's country
            // match. For example, when both match, the row shows the location text and the fixed
            // location icon. When only the viewer matches, or the viewer does not match, the row
            // shows the country name and the flag from the member's locale.
            boolean isMyCountrySupport = matcher.matches(AppSession.getInstance().currentUser.getCountry());
            boolean isOtherCountrySupport = matcher.matches(item.getCountry());

            if (isMyCountrySupport) {
                if (isOtherCountrySupport) {
                    locationTextView.setText(item.getLocation());
                    // Clears any pending Glide request for this view first. Otherwise a flag load
                    // started when the holder showed another member could finish later and replace
                    // the location icon.
                    com.bumptech.glide.Glide.with(getContext()).clear(countryImageView);
                    countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
                } else {
                    // Glide loads the flag asynchronously, and the loaded bitmap replaces whatever
                    // image the reused view currently shows.
                    locationTextView.setText(item.getLocale().getCountryName());
                    ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).asBitmap().load(item.getLocale().getFlagURL()).centerCrop()).into(countryImageView);
                }
            } else {
                locationTextView.setText(item.getLocale().getCountryName());
                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).asBitmap().load(item.getLocale().getFlagURL()).centerCrop()).into(countryImageView);
            }

            // Publisher rows swap distance and login status for publisher info, and show the
            // remaining-days label only while subscribed. Non-publisher rows restore all of these
            // views, because holders are reused.
            if (item.isPublisher()) {
                publishInfoView.setVisibility(View.VISIBLE);
                distanceInfoView.setVisibility(View.GONE);
                statusImageView.setVisibility(View.GONE);
                statusTextView.setVisibility(View.GONE);

                if (PublishManager.getInstance().isSubscribed(item.getUserId())) {
                    remainTextView.setVisibility(View.VISIBLE);
                    // getPublish is reached only after isSubscribed has returned true for the same
                    // user id.
                    String text = PublishManager.getInstance().getPublish(item.getUserId()).getRemainDaysLabel(remainTextView.getContext());
                    remainTextView.setText(text);
                } else {
                    remainTextView.setVisibility(View.GONE);
                }
            } else {
                publishInfoView.setVisibility(View.GONE);
                distanceInfoView.setVisibility(View.VISIBLE);
                statusImageView.setVisibility(View.VISIBLE);
                statusTextView.setVisibility(View.VISIBLE);
                remainTextView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        // All rows share one listener object, so the handler has to work out which row was
        // clicked, for example from the RecyclerView position and getMember.
        itemView.setOnClickListener(itemClickListener);
        itemView.setOnLongClickListener(itemLongClickListener);
        return new ViewHolder(itemView);
    }

    /**
     * The same position serves as the index into members and as dataSetIndex, which is why the
     * header lands on position 0.
     */
    public void bindItem(ViewHolder holder, int position) {
        holder.bind(getMember(position), position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder, with a single view type.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Before setMembers, or after it is called with null, the list shows zero rows.
        return members == null ? 0 : members.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type for every position, so every row uses the same layout.
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The list is kept as given, not copied. Changing it later without a notify call leaves the
     * shown rows out of step, while this call rebinds every visible row.
     */
    public void setMembers(List<UserModel> members) {
        this.members = members;
        notifyDataSetChanged();
    }
}
