package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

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

import imageload.ImageLoadOptions;

import transform.ImageTransformation;

/**
 * Photo message sent by the current user. The message text is the image source passed to Glide.
 */
public class MyPhotoMessageViewHolder extends BaseMessageViewHolder {
    @BindView
    ImageView photoImageView;

    @BindView
    TextView isReadTextView;

    @BindView
    TextView timeTextView;

    @BindView
    TextView statusTextView;

    @BindView
    ImageView autoDeleteImageView;

    @BindString
    String expiredText;

    @BindString
    String readyText;

    @BindDrawable
    Drawable autoDeleteOn;

    @BindDrawable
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
        // Both branches set alpha so a recycled holder does not stay dimmed.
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

        // Status text and icon follow isExpired whether or not auto-delete is on. Both branches
        // set both views so recycled rows keep no stale state.
        if (model.isExpired()) {
            statusTextView.setText(expiredText);
            autoDeleteImageView.setImageDrawable(autoDeleteOff);
        } else {
            statusTextView.setText(readyText);
            autoDeleteImageView.setImageDrawable(autoDeleteOn);
        }

        // Auto-delete photos load with an ImageTransformation, and their icon is visible. Other
        // photos load without it, and the icon is hidden.
        if (model.isSetExpired()) {
            autoDeleteImageView.setVisibility(View.VISIBLE);
            com.bumptech.glide.b.t(photoImageView.getContext())
                    .r(model.getMessage())
                    .b(ImageLoadOptions.ofTransformation(new ImageTransformation(25, 3)))
                    .z0(photoImageView);
        } else {
            autoDeleteImageView.setVisibility(View.GONE);
            com.bumptech.glide.b.t(photoImageView.getContext())
                    .r(model.getMessage())
                    .d()
                    .z0(photoImageView);
        }
    }
}
