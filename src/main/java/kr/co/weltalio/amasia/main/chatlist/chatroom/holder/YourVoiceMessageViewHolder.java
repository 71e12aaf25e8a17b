/*
 * Renders a received voice message in a chat list row: the sender's time, nickname and profile
 * image, an auto-delete marker, and a voice panel whose icons, colours and hint text follow the
 * message's voice status. ButterKnife fills the view, colour, drawable and string fields from
 * resources before bind() runs. bind() sets the sender details and a profile click handler, then
 * hands the panel to updateVoiceState(). The profile, name and time views are exposed through the
 * getters the base holder overrides.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourVoiceMessageViewHolder extends BaseMessageViewHolder {
  @BindView(R.id.profile_imageview)
  GradeImageView profileImageView;
  @BindView(R.id.time_textview)
  TextView timeTextView;
  @BindView(R.id.name_textview)
  TextView nameTextView;
  @BindView(R.id.mic_imageview)
  ImageView micImageView;
  @BindView(R.id.wave_imageview)
  ImageView waveImageView;
  @BindView(R.id.voice_time_textview)
  TextView voiceTimeTextView;
  @BindView(R.id.hint_textview)
  TextView hintTextView;
  @BindView(R.id.auto_delete_imageview)
  ImageView autoDeleteImageView;
  /**
   * Colour for the duration text while the message is READY.
   */
  @BindColor(R.color.greyish_brown)
  int offColor;
  /**
   * Colour for the duration text once the message is EXPIRED.
   */
  @BindColor(R.color.text_distance)
  int endColor;
  @BindColor(R.color.on_color)
  int onColor;
  @BindDrawable(R.drawable.icon_chatroom_voice_play)
  Drawable readyIcon;
  @BindDrawable(R.drawable.icon_chatroom_voice_mute_on)
  Drawable playingIcon;
  @BindDrawable(R.drawable.icon_chatroom_voice_mute_off)
  Drawable muteIcon;
  @BindDrawable(R.drawable.icon_chatroom_voice_stop)
  Drawable endIcon;
  @BindDrawable(R.drawable.icon_chatroom_voice_soundwave)
  Drawable waveOff;
  @BindDrawable(R.drawable.icon_chatroom_voice_soundwave_on)
  Drawable waveOn;
  @BindString(R.string.chat_room_voice_hint_ready)
  String readyText;
  @BindString(R.string.chat_room_voice_hint_playing)
  String playingText;
  @BindString(R.string.chat_room_voice_hint_mute)
  String muteText;
  @BindString(R.string.chat_room_voice_hint_end)
  String endText;
  @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete_on)
  Drawable autoDeleteOn;
  @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete)
  Drawable autoDeleteOff;

  public YourVoiceMessageViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public View getProfileView() {
    return profileImageView;
  }

  @Override
  public void bind(MessageModel messageModel, final UserModel user) {
    timeTextView.setText(messageModel.getFormattedCreatedTime());
    nameTextView.setText(user.getNickname());
    profileImageView.bindProfile(user.getImageUrl(), null, null);
    // The listener captures the user passed to this bind, so it is replaced on every bind and a
    // recycled row opens the current sender's profile.
    profileImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ProfileActivity.class);
        // ProfileActivity reads the sender's user id under this extra key.
        intent.putExtra("INTENT_PROFILE_ACTIVITY", user.getUserId());
        v.getContext().startActivity(intent);
      }
    });


    // This sets only whether the marker is visible; updateVoiceState() picks its on or off icon
    // from the voice status.
    if (messageModel.isSetExpired()) {
      autoDeleteImageView.setVisibility(View.VISIBLE);
    } else {
      autoDeleteImageView.setVisibility(View.GONE);
    }

    // Runs last, so the voice panel always reflects this message and not one a recycled row showed
    // before.
    updateVoiceState(messageModel);

  }

  @Override
  public View getNameView() {
    return nameTextView;
  }

  @Override
  public View getTimeView() {
    return timeTextView;
  }

  private void updateVoiceState(MessageModel messageModel) {
    // Whole seconds, clamped to the 0..30 range shown as "00:ss"
    int confirmedTime = (int) Math.ceil(messageModel.getVoiceTime() / 1000.0);
    if (confirmedTime > 30) { confirmedTime = 30; }
    if (confirmedTime < 0) { confirmedTime = 0; }
    // Pads one-digit values, so 4 becomes "04" and the label reads "00:04"; 13 stays "13".
    String timeStringSuffix = confirmedTime >= 10 ? String.valueOf(confirmedTime) : "0" + String.valueOf(confirmedTime);
    voiceTimeTextView.setText("00:" + timeStringSuffix);

    // Each listed status sets the mic icon, wave image, duration colour, hint text and auto-delete
    // icon together; a status with no case leaves all five as they were.
    switch (messageModel.getVoiceStatus()) {
      case READY:
        micImageView.setImageDrawable(readyIcon);
        waveImageView.setImageDrawable(waveOff);
        voiceTimeTextView.setTextColor(offColor);
        hintTextView.setText(readyText);
        autoDeleteImageView.setImageDrawable(autoDeleteOn);
        break;
      case PLAYING:
        micImageView.setImageDrawable(playingIcon);
        waveImageView.setImageDrawable(waveOn);
        voiceTimeTextView.setTextColor(onColor);
        hintTextView.setText(playingText);
        autoDeleteImageView.setImageDrawable(autoDeleteOn);
        break;
      case MUTE:
        micImageView.setImageDrawable(muteIcon);
        waveImageView.setImageDrawable(waveOn);
        voiceTimeTextView.setTextColor(onColor);
        hintTextView.setText(muteText);
        autoDeleteImageView.setImageDrawable(autoDeleteOn);
        break;
      case EXPIRED:
        micImageView.setImageDrawable(endIcon);
        waveImageView.setImageDrawable(waveOff);
        voiceTimeTextView.setTextColor(endColor);
        hintTextView.setText(endText);
        // Replaces the duration computed above, so an expired message shows "00:00" whatever its
        // recorded length.
        voiceTimeTextView.setText("00:00");
        // Only the expired state uses the off auto-delete icon.
        autoDeleteImageView.setImageDrawable(autoDeleteOff);
        break;
    }
  }
}
