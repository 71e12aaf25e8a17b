/*
 * Supplies rows for a RecyclerView of fans, where each row shows one FanModel's user in the
 * item_member_list layout. onCreateViewHolder inflates a row and attaches whatever click listeners
 * are held at that moment. onBindViewHolder passes through bindItem to ViewHolder.bind, which
 * fills text, icons and visibilities from the user, the session user's country and
 * PublishManager's subscription state. Items only grow through addItems and only empty through
 * clear, and each of these redraws the whole list. Holders are reused for other rows, so bind sets
 * most views' content and visibility on every call instead of relying on layout defaults.
 */
package kr.co.weltalio.amasia.common.publish;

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

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.FanModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;
import kr.co.weltalio.amasia.util.Gender;

import country.CountryMatcher;

import session.AppSession;

public class MyFansAdapter extends RecyclerView.Adapter {

    /**
     * Backing list. It is created here and only appended to or cleared, so it is never null inside
     * this class.
     */
    private List<FanModel> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
     */
    public FanModel getItem(int index) {
        return this.items.get(index);
    }

    public void bindItem(ViewHolder holder, int index) {
        FanModel model = getItem(index);
        holder.bind(model, index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        View view = inflater.inflate(R.layout.item_member_list, parent, false);
        // Listeners are copied onto each view as it is created. A listener set later reaches only
        // rows inflated after that, so set listeners before the list first lays out.
        view.setOnClickListener(this.clickListener);
        view.setOnLongClickListener(this.longClickListener);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default single view type, so every row uses the same layout and holder class.
        return super.getItemViewType(position);
    }

    public void clear() {
        this.items.clear();
        // notifyDataSetChanged rebinds every visible row; there are no per-item change
        // notifications.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void addItems(List<FanModel> items) {
        // Appends in the given order and keeps duplicates. A null list makes addAll throw
        // NullPointerException.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Inner, non-static holder. ButterKnife.bind fills its annotated fields in the constructor
     * through the generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_title_view)
        RelativeLayout titleView;

        @BindView(R.id.item_title_textview)
        TextView titleTextView;

        @BindView(R.id.profile_imageview)
        GradeImageView profileImgView;

        @BindView(R.id.detail_grade_imageview)
        ImageView detailGradeImageView;

        @BindView(R.id.detail_grade_textview)
        TextView detailGradeTextView;

        @BindView(R.id.name_textview)
        TextView nameTextView;

        @BindView(R.id.age_textview)
        TextView ageTextView;

        @BindView(R.id.distance_textview)
        TextView distanceTextView;

        @BindView(R.id.location_textview)
        TextView locationTextView;

        @BindView(R.id.trophy_imageview)
        ImageView rankImageView;

        @BindView(R.id.rank_textview)
        TextView rankTextView;

        @BindView(R.id.desc_textview)
        TextView descTextView;

        @BindView(R.id.gender_imageview)
        ImageView genderImageView;
        @BindView(R.id.cupid_imageview)
        ImageView cupidImageView;
        @BindView(R.id.female_voice_imageview)
        ImageView femaleVoiceImageView;
        @BindView(R.id.female_album_imageview)
        ImageView femaleAlbumImageView;
        @BindView(R.id.status_imageview)
        ImageView statusImageView;
        @BindView(R.id.status_textview)
        TextView statusTextView;
        @BindView(R.id.new_user_imageview)
        ImageView newUserImageView;
        @BindView(R.id.country_imageview)
        ImageView countryImageView;
        @BindView(R.id.distance_info_view)
        View distanceInfoView;
        @BindView(R.id.publish_info_view)
        View publishInfoView;
        @BindView(R.id.remain_textview)
        TextView remainTextView;

        /**
         * These resources are loaded once when the holder is bound to its view, then reused by
         * every bind call.
         */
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
        @BindString(R.string.publish_title1)
        String titleMy;
        @BindString(R.string.publish_title2)
        String titleRecommended;
        @BindString(R.string.ranking)
        String rankText;

        public ViewHolder(View view) {
            super(view);

            // This must run before bind or getContext, because both read the fields it fills. The
            // returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }

        /**
         * Uses the profile view's context for the resource and Glide calls made during bind.
         */
        public Context getContext() {
            return this.profileImgView.getContext();
        }


        /**
         * Expects item.getUser() to be non-null. Nickname, status message, distance and age are
         * shown as the user model supplies them.
         */
        public void bind(FanModel item, int index) {
            UserModel user = item.getUser();

            this.nameTextView.setText(user.getNickname());
            this.descTextView.setText(user.getStatusMessage());

            this.distanceTextView.setText(user.getDistance(this.distanceTextView.getContext()));
            this.ageTextView.setText(user.getAgeString(this.ageTextView.getContext()));


            // user info
            this.profileImgView.bindProfile(user.getImageUrl(), user.getGrade(), user.getGender());
            // The section title is hidden and its text cleared for every row in this list.
            this.titleView.setVisibility(View.GONE);
            this.titleTextView.setText(null);

            // Any value other than Gender.MALE gets the female icon.
            if (user.getGender() == Gender.MALE) {
                this.genderImageView.setImageDrawable(maleDrawable);
            } else {
                this.genderImageView.setImageDrawable(femaleDrawable);
            }
            this.genderImageView.setVisibility(View.VISIBLE);


            // The style count picks the cupid icon: 2 gives cupid2, 3 or more gives cupid3, and
            // anything else (0, 1 or a negative count) gives cupid1. For example, a count of 5
            // shows cupid3.
            int styleCount = item.getUser().getStyleCount();
            if (styleCount == 2) {
                this.cupidImageView.setImageDrawable(cupid2);
            } else if (styleCount >= 3) {
                this.cupidImageView.setImageDrawable(cupid3);
            } else {
                this.cupidImageView.setImageDrawable(cupid1);
            }

            // The last-login icon, text and color are set on every bind, even for publishers whose
            // status views are hidden further down.
            this.statusImageView
                    .setImageDrawable(item.getUser().getLastLoggedInTimeDrawable(this.statusImageView.getContext()));
            this.statusTextView.setText(item.getUser().getLastLoggedInTime(this.statusTextView.getContext()));
            this.statusTextView.setTextColor(item.getUser().getLastLoggedInTimeTextColor(this.statusTextView.getContext()));


            // user info
            if (item.getUser().getGender() == Gender.MALE) {
                this.detailGradeTextView.setText(item.getUser().getGrade().getGradeName(getContext()));
                this.detailGradeTextView.setTextColor(item.getUser().getGrade().getColor());
                this.detailGradeImageView.setImageDrawable(item.getUser().getGrade().getIconDrawable(getContext()));
                this.detailGradeTextView.setVisibility(View.VISIBLE);
                this.detailGradeImageView.setVisibility(View.VISIBLE);

                if (item.getUser().isNewUser()) {
                    this.newUserImageView.setVisibility(View.VISIBLE);
                } else {
                    this.newUserImageView.setVisibility(View.GONE);
                }

                this.femaleVoiceImageView.setVisibility(View.GONE);
                this.femaleAlbumImageView.setVisibility(View.GONE);
            } else {
                this.detailGradeTextView.setVisibility(View.GONE);
                this.detailGradeImageView.setVisibility(View.GONE);
                this.newUserImageView.setVisibility(View.GONE);

                // The voice badge depends only on the greeting message being non-null, so an empty
                // message still shows it.
                if (item.getUser().getVoiceGreetingMessage() == null) {
                    this.femaleVoiceImageView.setVisibility(View.GONE);
                } else {
                    this.femaleVoiceImageView.setVisibility(View.VISIBLE);
                }

                if (item.getUser().hasAlbum()) {
                    this.femaleAlbumImageView.setVisibility(View.VISIBLE);
                } else {
                    this.femaleAlbumImageView.setVisibility(View.GONE);
                }
            }

            if (item.getUser().hasRanking()) {
                this.rankImageView.setVisibility(View.VISIBLE);
                this.rankTextView.setVisibility(View.VISIBLE);
                // rankText is used as a format string, with the user's ranking as its argument.
                this.rankTextView.setText(String.format(this.rankText, item.getUser().getRanking()));
            } else {
                this.rankImageView.setVisibility(View.GONE);
                this.rankTextView.setVisibility(View.GONE);
            }

            this.rankImageView.setVisibility(View.GONE);
            this.rankTextView.setVisibility(View.GONE);

            // Both countries go through CountryMatcher. The detailed location and location icon
            // appear only when both the session user's and the listed user's countries match. In
            // the other three combinations the row shows the country name and loads the flag.
            boolean myHasLocation = CountryMatcher.INSTANCE.matches(AppSession.getInstance().currentUser.getCountry());
            boolean itemHasLocation = CountryMatcher.INSTANCE.matches(item.getUser().getCountry());
            if (myHasLocation) {
                // 나에게 위치 코드가 있고
                if (itemHasLocation) {
                    // 목록 아이템이 위치 코드가 있다면
                    // 자세한 국가 정보를 보여준다.
                    this.locationTextView.setText(item.getUser().getLocation());
                    // Cancels any flag load still pending on this recycled view, so a late load
                    // cannot replace the location icon when it finishes.
                    com.bumptech.glide.Glide.with(getContext()).clear(countryImageView);
                    this.countryImageView
                            .setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
                } else {
                    // 위치 코드가 없다면
                    // 국가 명만 보여준다.
                    this.locationTextView.setText(item.getUser().getLocale().getCountryName());
                    // The flag loads asynchronously as a bitmap and is center-cropped into
                    // countryImageView.
                    com.bumptech.glide.Glide.with(getContext()).asBitmap().load(item.getUser().getLocale().getFlagURL())
                            .centerCrop()
                            .into(countryImageView);
                }
            } else {
                // 나에게 위치 코드가 없다??
                // 상대방에게 위치 코드가 있는지 없는지에 무관하게
                // 국가 명을 보여준다.
                this.locationTextView.setText(item.getUser().getLocale().getCountryName());
                com.bumptech.glide.Glide.with(getContext()).asBitmap().load(item.getUser().getLocale().getFlagURL())
                        .centerCrop()
                        .into(countryImageView);
            }

            // Publisher rows swap the distance and status views for the publish info view. The
            // remaining-time label appears only while PublishManager reports a subscription to
            // this user.
            if (item.getUser().isPublisher()) {
                this.publishInfoView.setVisibility(View.VISIBLE);
                this.distanceInfoView.setVisibility(View.GONE);
                this.statusImageView.setVisibility(View.GONE);
                this.statusTextView.setVisibility(View.GONE);

                if (PublishManager.getInstance().isSubscribed(item.getUser().getUserId())) {
                    this.remainTextView.setVisibility(View.VISIBLE);
                    // getSubscribe is reached only after isSubscribed returned true for the same
                    // id, so an entry is expected here.
                    String remainTime = PublishManager.getInstance().getSubscribe(item.getUser().getUserId())
                            .getRemainDaysLabel(this.remainTextView.getContext());
                    this.remainTextView.setText(remainTime);
                } else {
                    this.remainTextView.setVisibility(View.GONE);
                }
            } else {
                this.publishInfoView.setVisibility(View.GONE);
                this.distanceInfoView.setVisibility(View.VISIBLE);
                this.statusImageView.setVisibility(View.VISIBLE);
                this.statusTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        bindItem((ViewHolder) holder, position);
    }


}
