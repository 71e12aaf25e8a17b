/*
 * Renders an incoming photo message. bind sets the short time, nickname and profile image, with a
 * tap that opens the partner's ProfileActivity. It then picks a status text and auto-delete icon
 * by whether the photo has expired, and loads the message body as an image through Glide. The
 * status strings and both icon drawables are resource fields filled once by the companion binding,
 * so bind only switches between them.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import com.bumptech.glide.Glide;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;

import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class YourPhotoMessageViewHolder extends BaseMessageViewHolder {
  @BindView(R.id.time_textview)
  TextView timeTextView;
  @BindView(R.id.name_textview)
  TextView nameTextView;
  @BindView(R.id.status_textview)
  TextView statusTextView;
  @BindView(R.id.profile_imageview)
  GradeImageView profileImageView;
  @BindView(R.id.photo_imageview)
  ImageView photoImageView;
  @BindView(R.id.auto_delete_imageview)
  ImageView autoDeleteImageView;
  /**
   * Shown while the photo has not expired; expiredText replaces it once isExpired is true.
   */
  @BindString(R.string.chat_room_touch_check)
  String readyText;
  @BindString(R.string.chat_room_photo_expired)
  String expiredText;
  /**
   * The on icon marks a photo not yet expired, and autoDeleteOff is swapped in after expiry.
   */
  @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete_on)
  Drawable autoDeleteOn;
  @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete)
  Drawable autoDeleteOff;

  public YourPhotoMessageViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public View getNameView() {
    return nameTextView;
  }

  @Override
  public View getProfileView() {
    return profileImageView;
  }

  @Override
  public View getTimeView() {
    return timeTextView;
  }

  @Override
  public void bind(MessageModel message, final UserModel partner) {
    timeTextView.setText(message.getFormattedCreatedTime());
    nameTextView.setText(partner.getNickname());
    profileImageView.bindProfile(partner.getImageUrl(), null, null);
    // Replaced on each bind so the tap opens the profile of the partner passed most recently. The
    // id goes under the INTENT_PROFILE_ACTIVITY key.
    profileImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ProfileActivity.class);
        intent.putExtra("INTENT_PROFILE_ACTIVITY", partner.getUserId());
        v.getContext().startActivity(intent);
      }
    });

    // Expiry picks the pair together: expired gives expiredText with autoDeleteOff, and not
    // expired gives readyText with autoDeleteOn. The icon is set here even when the next block
    // hides it.
    if (message.isExpired()) {
      statusTextView.setText(expiredText);
      autoDeleteImageView.setImageDrawable(autoDeleteOff);
    } else {
      statusTextView.setText(readyText);
      autoDeleteImageView.setImageDrawable(autoDeleteOn);
    }

    // Photos with an expiry set are loaded with BlurTransformation(25, 3) and show the auto-delete icon.
    // Other photos load without the filter and hide the icon. The message text is the image source
    // passed to Glide.
    if(message.isSetExpired()) {
      autoDeleteImageView.setVisibility(View.VISIBLE);
      Glide.with(photoImageView.getContext()).load(message.getMessage()).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(photoImageView);
    } else {
      autoDeleteImageView.setVisibility(View.GONE);
      Glide.with(photoImageView.getContext()).load(message.getMessage()).centerCrop().into(photoImageView);
    }
  }

}
