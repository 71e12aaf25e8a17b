/*
 * View holder for a photo message that shows the sent time, the read state, an expiry status and
 * an auto-delete icon, and loads the image from the message string through Glide. Two flags drive
 * it. isExpired picks the status text and the icon image, and isSetExpired picks the icon's
 * visibility and how the photo loads.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyPhotoMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.photo_imageview)
    ImageView photoImageView;

    @BindView(R.id.is_read_textview)
    TextView isReadTextView;

    @BindView(R.id.time_textview)
    TextView timeTextView;

    @BindView(R.id.status_textview)
    TextView statusTextView;

    @BindView(R.id.auto_delete_imageview)
    ImageView autoDeleteImageView;

    /**
     * These strings and drawables are filled from resources by
     * MyPhotoMessageViewHolder_ViewBinding, not from views.
     */
    @BindString(R.string.chat_room_photo_expired)
    String expiredText;

    @BindString(R.string.chat_room_touch_check)
    String readyText;

    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete_on)
    Drawable autoDeleteOn;

    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete)
    Drawable autoDeleteOff;

    public MyPhotoMessageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public View getProfileView() {
        return null;
    }

    @Override
    public View getNameView() {
        return null;
    }

    @Override
    public View getTimeView() {
        return timeTextView;
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            photoImageView.setAlpha(0.5f);
        } else {
            photoImageView.setAlpha(1.0f);
        }
    }

    @Override
    public void bind(final MessageModel model, UserModel me) {
        timeTextView.setText(model.getFormattedCreatedTime());
        isReadTextView.setText(model.isReadToString());

        // The flags are independent, so a photo that is expired but not set to expire gets the
        // expired text while its icon is hidden below.
        if (model.isExpired()) {
            statusTextView.setText(expiredText);
            autoDeleteImageView.setImageDrawable(autoDeleteOff);
        } else {
            statusTextView.setText(readyText);
            autoDeleteImageView.setImageDrawable(autoDeleteOn);
        }

        // Auto-delete photos load with a BlurTransformation, and their icon is visible. Other
        // photos load without it, and the icon is hidden.
        if (model.isSetExpired()) {
            autoDeleteImageView.setVisibility(View.VISIBLE);
            // Glide's into replaces any earlier request on this ImageView, so a recycled holder
            // does not keep loading the previous photo. The blurred load uses blur radius 25 with
            // sampling 3 and no centerCrop.
            Glide.with(photoImageView.getContext())
                    .load(model.getMessage())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                    .into(photoImageView);
        } else {
            autoDeleteImageView.setVisibility(View.GONE);
            Glide.with(photoImageView.getContext())
                    .load(model.getMessage())
                    .centerCrop()
                    .into(photoImageView);
        }
    }
}
