/*
 * Renders an incoming emoticon message. The message body is used as an emoticon key and turned
 * into a bitmap through Emoticon.byRawValue, then shown with the short creation time, the
 * partner's nickname and the profile image. Tapping the profile image opens ProfileActivity for
 * the partner. Unlike the system rows, the accessor overrides hand back the name, profile and time
 * views.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourEmoticonMessageViewHolder extends BaseMessageViewHolder {

  @BindView(R.id.time_textview)
  TextView timeTextView;

  @BindView(R.id.name_textview)
  TextView nameTextView;

  @BindView(R.id.profile_imageview)
  GradeImageView profileImageView;

  @BindView(R.id.message_imageview)
  ImageView messageImageView;

  private MessageModel message;

  public YourEmoticonMessageViewHolder(View itemView) {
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
    this.message = message;

    messageImageView.setImageBitmap(Emoticon.byRawValue(message.getMessage()).getImage(messageImageView.getContext()));
    timeTextView.setText(message.getFormattedCreatedTime());
    nameTextView.setText(partner.getNickname());
    profileImageView.bindProfile(partner.getImageUrl(), null, null);
    // A new listener replaces the old one on each bind, so a recycled holder opens the profile of
    // the partner from the latest bind. The user id goes under the INTENT_PROFILE_ACTIVITY extra
    // key.
    profileImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ProfileActivity.class);
        intent.putExtra("INTENT_PROFILE_ACTIVITY", partner.getUserId());
        v.getContext().startActivity(intent);
      }
    });
  }

}
