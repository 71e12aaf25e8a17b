/*
 * Shows PublishModel entries as member rows in a RecyclerView. setItems sorts the given list by
 * nickname, drops withdrawn and blocked users, and refills the adapter's own list with subscribed
 * users first; it records how many there are in pinnedCount. Each bind reads that count and the
 * row position to choose the section header, and resets every view of a reused row from the user
 * model. onCreateViewHolder copies the click listeners onto rows as they are created, so set them
 * before rows exist.
 */
package app.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MemberListItemBinding;

import block.BlockManager;

import com.bumptech.glide.RequestBuilder;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.weltalio.amasia.common.publish.PublishManager;
import kr.co.weltalio.amasia.model.PublishModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

import session.AppSession;

public class PublishListAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and only refilled by setItems, never replaced, so the caller's list is
     * not kept.
     */
    private List items = new ArrayList();
    /**
     * Read only in onCreateViewHolder. Changing a listener later affects rows created afterwards,
     * not rows already built.
     */
    private View.OnClickListener itemClickListener;
    private View.OnLongClickListener itemLongClickListener;
    /**
     * Number of leading subscribed items, which is also the index of the first unsubscribed item;
     * 0 when none are subscribed.
     */
    private int pinnedCount;

    public PublishListAdapter() {
    }

    public PublishModel getItem(int position) {
        return (PublishModel) items.get(position);
    }

    public int getPinnedCount() {
        return pinnedCount;
    }

    public void bindItem(PublishViewHolder holder, int position) {
        holder.bind(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The default returns the same view type for every position, so all rows use one layout
        // and one holder class.
        return super.getItemViewType(position);
    }

    @Override
    public PublishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member_list, parent, false);
        v1.setOnClickListener(itemClickListener);
        v1.setOnLongClickListener(itemLongClickListener);

        // The returned holder wraps this binding. attachToParent is false because RecyclerView
        // adds the row view itself.
        MemberListItemBinding b = MemberListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        b.getRoot().setOnClickListener(itemClickListener);
        b.getRoot().setOnLongClickListener(itemLongClickListener);

        return new PublishViewHolder(b);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemLongClickListener = listener;
    }

    /**
     * Sorts the caller's list in place. It then drops withdrawn users and blocked members, and
     * puts pinned users ahead of the others.
     */
    public void setItems(List items) {
        class PublishComparator implements Comparator {
            public int compare(Object obj1, Object obj2) {
                return compareNicknames((PublishModel) obj1, (PublishModel) obj2);
            }

            public int compareNicknames(PublishModel first, PublishModel second) {
                String firstNickname = first.getUser().getNickname();
                String secondNickname = second.getUser().getNickname();

                int n = String.CASE_INSENSITIVE_ORDER.compare(firstNickname, secondNickname);
                if (n == 0) {
                    return firstNickname.compareTo(secondNickname);
                }
                return n;
            }
        }

        // Sorting before the split keeps each group in nickname order, because the loop copies
        // items in sorted sequence. For example, sorted Amy, bob, Cara with Amy and Cara
        // subscribed gives Amy, Cara, bob and pinnedCount 2.
        Collections.sort(items, new PublishComparator());

        List<PublishModel> topList = new ArrayList<>();
        List<PublishModel> bottomList = new ArrayList<>();
        for (PublishModel item: (List<PublishModel>) items) {
            // Filtered users go into neither group, so they count toward neither pinnedCount nor
            // getItemCount.
            if (!item.getUser().isWithdraw() && !BlockManager.getInstance().isBlocked(item.getUser().getUserId())) {
                if (PublishManager.getInstance().isSubscribed(item.getUser().getUserId())) {
                    topList.add(item);
                } else {
                    bottomList.add(item);
                }
            }
        }

        this.items.clear();
        this.items.addAll(topList);
        this.items.addAll(bottomList);
        pinnedCount = topList.size();
        // A full refresh rebinds every row. This is needed because header placement depends on
        // pinnedCount, which can change for any position.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates PublishViewHolder.
        bindItem((PublishViewHolder) holder, position);
    }

    /**
     * An inner class, so bind can read the adapter's current pinnedCount.
     */
    class PublishViewHolder extends RecyclerView.ViewHolder {
        private MemberListItemBinding binding;

        public PublishViewHolder(MemberListItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public Context getContext() {
            return binding.getRoot().getContext();
        }

        public void bind(PublishModel model, int position) {
            UserModel user = model.getUser();

            binding.nameTextView.setText(user.getNickname());
            binding.descTextView.setText(user.getStatusMessage());
            binding.distanceTextView.setText(user.getDistance(binding.distanceTextView.getContext()));
            binding.ageTextView.setText(user.getAgeString(binding.ageTextView.getContext()));
            // Publishers are drawn with GRADE_PUBLISHER instead of their own grade.
            if (user.isPublisher()) {
                binding.profileImageView.bindProfile(user.getImageUrl(), Grade.GRADE_PUBLISHER, user.getGender());
            } else {
                binding.profileImageView.bindProfile(user.getImageUrl(), user.getGrade(), user.getGender());
            }
            // With no pinned items, only row 0 shows publish_title2. Otherwise row 0 shows
            // publish_title1 and row pinnedCount shows publish_title2. For example, pinnedCount 2
            // puts title1 on row 0 and title2 on row 2; if every item is pinned, no row has index
            // pinnedCount, so only title1 appears.
            if (getPinnedCount() == 0) {
                if (position == 0) {
                    binding.itemTitleView.setVisibility(View.VISIBLE);
                    binding.itemTitleTextView.setText(R.string.publish_title2);
                } else {
                    // Rows are reused, so the header is hidden and its text cleared explicitly;
                    // otherwise a recycled header row would keep its title.
                    binding.itemTitleView.setVisibility(View.GONE);
                    binding.itemTitleTextView.setText(null);
                }
            } else if (position == 0) {
                binding.itemTitleView.setVisibility(View.VISIBLE);
                binding.itemTitleTextView.setText(R.string.publish_title1);
            } else if (position == getPinnedCount()) {
                binding.itemTitleView.setVisibility(View.VISIBLE);
                binding.itemTitleTextView.setText(R.string.publish_title2);
            } else {
                binding.itemTitleView.setVisibility(View.GONE);
                binding.itemTitleTextView.setText(null);
            }

            // Any gender other than MALE gets the female icon.
            if (user.getGender() == Gender.MALE) {
                binding.genderImageView.setImageResource(R.drawable.icon_main_male);
            } else {
                binding.genderImageView.setImageResource(R.drawable.icon_main_female);
            }
            binding.genderImageView.setVisibility(View.VISIBLE);

            // A style count of 2 maps to cupid2, 3 or more to cupid3, and anything else, including
            // 0 and 1, to cupid1.
            int count = model.getUser().getStyleCount();
            if (count == 2) {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid2);
            } else if (count >= 3) {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid3);
            } else {
                binding.cupidImageView.setImageResource(R.drawable.icon_main_cupid1);
            }

            binding.statusImageView.setImageDrawable(model.getUser().getLastLoggedInTimeDrawable(binding.statusImageView.getContext()));
            binding.statusTextView.setText(model.getUser().getLastLoggedInTime(binding.statusTextView.getContext()));
            binding.statusTextView.setTextColor(model.getUser().getLastLoggedInTimeTextColor(binding.statusTextView.getContext()));

            // Male rows show the grade name, colour and icon plus the new-user badge, and hide the
            // three female media icons. Other rows hide the grade views and show each media icon
            // only when the user has that content.
            if (model.getUser().getGender() == Gender.MALE) {
                binding.detailGradeTextView.setText(model.getUser().getGrade().getGradeName(getContext()));
                binding.detailGradeTextView.setTextColor(model.getUser().getGrade().getColor());
                binding.detailGradeImageView.setImageDrawable(model.getUser().getGrade().getIconDrawable(getContext()));
                binding.detailGradeTextView.setVisibility(View.VISIBLE);
                binding.detailGradeImageView.setVisibility(View.VISIBLE);
                if (model.getUser().isNewUser()) {
                    binding.newUserImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.newUserImageView.setVisibility(View.GONE);
                }
                binding.femaleVoiceImageView.setVisibility(View.GONE);
                binding.femaleAlbumImageView.setVisibility(View.GONE);
                binding.femaleVideoImageView.setVisibility(View.GONE);
            } else {
                binding.detailGradeTextView.setVisibility(View.GONE);
                binding.detailGradeImageView.setVisibility(View.GONE);
                binding.newUserImageView.setVisibility(View.GONE);
                // The voice icon is shown whenever the greeting message is non-null.
                if (model.getUser().getVoiceGreetingMessage() == null) {
                    binding.femaleVoiceImageView.setVisibility(View.GONE);
                } else {
                    binding.femaleVoiceImageView.setVisibility(View.VISIBLE);
                }
                if (model.getUser().hasAlbum()) {
                    binding.femaleAlbumImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.femaleAlbumImageView.setVisibility(View.GONE);
                }
                if (model.getUser().hasBgVideo()) {
                    binding.femaleVideoImageView.setVisibility(View.VISIBLE);
                } else {
                    binding.femaleVideoImageView.setVisibility(View.GONE);
                }
            }

            if (model.getUser().hasRanking()) {
                binding.trophyImageView.setVisibility(View.VISIBLE);
                binding.rankTextView.setVisibility(View.VISIBLE);
                // The ranking string resource is the format pattern, with the user's ranking as
                // its argument.
                binding.rankTextView.setText(String.format(getContext().getString(R.string.ranking), model.getUser().getRanking()));
            } else {
                binding.trophyImageView.setVisibility(View.GONE);
                binding.rankTextView.setVisibility(View.GONE);
            }

            // The ranking views end up hidden in every case.
            binding.trophyImageView.setVisibility(View.GONE);
            binding.rankTextView.setVisibility(View.GONE);


            // Location display depends on the viewer. A viewer whose country resolves to Korea
            // sees a location text and a fixed icon for Korean users, and the country name plus
            // flag for others. Any other viewer sees the country name plus flag for everyone.
            if (AMLocale.localeByCode(AppSession.getInstance().currentUser.getCountry()).isKorea()) {
                if (model.getUser().getLocale().isKorea()) {
                    binding.locationTextView.setText(model.getUser().getLocation());
                    // Cancels any Glide load still aimed at this reused image view, so a flag
                    // requested for an earlier row cannot replace the location icon when it
                    // completes.
                    com.bumptech.glide.Glide.with(getContext()).clear(binding.countryImageView);

                    binding.countryImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_main_location));
                } else {
                    // The flag is loaded from the locale's URL as a bitmap and center-cropped into
                    // the same image view.
                    binding.locationTextView.setText(model.getUser().getLocale().getCountryName());
                    ((RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                            .asBitmap()
                            .load(model.getUser().getLocale().getFlagURL())
                            .centerCrop())
                            .into(binding.countryImageView);
                }
            } else {
                binding.locationTextView.setText(model.getUser().getLocale().getCountryName());
                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                        .asBitmap()
                        .load(model.getUser().getLocale().getFlagURL())
                        .centerCrop())
                        .into(binding.countryImageView);
            }

            // Publisher rows swap the distance and last-login views for the publish info, and
            // non-publisher rows restore them. This matters because a recycled view may come from
            // a publisher row.
            if (model.getUser().isPublisher()) {
                binding.publishInfoView.setVisibility(View.VISIBLE);
                binding.distanceInfoView.setVisibility(View.GONE);
                binding.statusImageView.setVisibility(View.GONE);
                binding.statusTextView.setVisibility(View.GONE);
                if (PublishManager.getInstance().isSubscribed(model.getUser().getUserId())) {
                    binding.remainTextView.setVisibility(View.VISIBLE);
                    // Relies on getPublish returning a record whenever isSubscribed is true for
                    // the same id.
                    String remainText = PublishManager.getInstance().getPublish(model.getUser().getUserId()).getRemainDaysLabel(binding.remainTextView.getContext());
                    binding.remainTextView.setText(remainText);
                } else {
                    binding.remainTextView.setVisibility(View.GONE);
                }
            } else {
                binding.publishInfoView.setVisibility(View.GONE);
                binding.distanceInfoView.setVisibility(View.VISIBLE);
                binding.statusImageView.setVisibility(View.VISIBLE);
                binding.statusTextView.setVisibility(View.VISIBLE);
            }
        }
    }
}
