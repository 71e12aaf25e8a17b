/*
 * View holder for a voice message that shows the sent time, the read state, an auto-delete icon
 * and a state row made of a mic icon, a wave image, the clip length and a hint. bind sets the
 * time, the read label and the icon's visibility. Then updateVoiceState renders the length as
 * 00:SS and picks the icons, colors and hint from the message's voice status.
 * MyVoiceMessageViewHolder_ViewBinding supplies the drawables, colors and strings, and each bind
 * only switches between them.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import com.weltalio.chuluvs.R;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;

import viewholder.BaseMessageViewHolder;

import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

public class MyVoiceMessageViewHolder extends BaseMessageViewHolder {
    @BindView(R.id.parent)
    FrameLayout parentLayout;

    @BindView(R.id.mic_imageview)
    ImageView micImageView;

    @BindView(R.id.wave_imageview)
    ImageView waveImageView;

    @BindView(R.id.voice_time_textview)
    TextView voiceTimeTextView;

    @BindView(R.id.is_read_textview)
    TextView isReadTextView;

    @BindView(R.id.time_textview)
    TextView timeTextView;

    @BindView(R.id.hint_textview)
    TextView hintTextView;

    @BindView(R.id.auto_delete_imageview)
    ImageView autoDeleteImageView;

    /**
     * Mic-slot icons, one per voice status; the playing and mute slots use the mute_on and
     * mute_off drawables respectively.
     */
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

    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete_on)
    Drawable autoDeleteOn;

    @BindDrawable(R.drawable.icon_chatroom_bottommenu_autodelete)
    Drawable autoDeleteOff;

    /**
     * Colors for the length label: offColor when ready, onColor while playing or muted, and
     * endColor once expired.
     */
    @BindColor(R.color.greyish_brown)
    int offColor;

    @BindColor(R.color.text_distance)
    int endColor;

    @BindColor(R.color.on_color)
    int onColor;

    @BindString(R.string.chat_room_voice_hint_ready)
    String readyText;

    @BindString(R.string.chat_room_voice_hint_playing)
    String playingText;

    @BindString(R.string.chat_room_voice_hint_mute)
    String muteText;

    @BindString(R.string.chat_room_voice_hint_end)
    String endText;

    public MyVoiceMessageViewHolder(View itemView) {
        super(itemView);
    }

    private void updateVoiceState(MessageModel model) {
        // The voice time is divided by 1000 and rounded up, so 12300 gives 13 and 4000 gives
        // exactly 4.
        int voiceTime = (int) Math.ceil(model.getVoiceTime() / 1000.0);

        // Clamped to 0..30 so the label never passes 00:30; 45000 would become 30.
        if (voiceTime > 30) {
            voiceTime = 30;
        }

        if (voiceTime < 0) {
            voiceTime = 0;
        }

        // Pads to two digits: 4 becomes 04 and 13 stays 13, giving 00:04 and 00:13.
        String text = voiceTime < 10 ? "0" + String.valueOf(voiceTime) : String.valueOf(voiceTime);
        String strVoiceTime = "00:" + text;

        voiceTimeTextView.setText(strVoiceTime);

        // A status outside these four cases leaves the icons, colors and hint as an earlier bind
        // set them.
        switch (model.getVoiceStatus()) {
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
                // Overrides the length set above, so an expired clip always reads 00:00.
                voiceTimeTextView.setText("00:00");
                // Only the expired case shows the off auto-delete image; the other three show the
                // on image.
                autoDeleteImageView.setImageDrawable(autoDeleteOff);
                break;
        }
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

    /**
     * Dims the whole bubble, not a single child, to half opacity while checked.
     */
    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        if (checked) {
            parentLayout.setAlpha(0.5f);
        } else {
            parentLayout.setAlpha(1.0f);
        }
    }

    @Override
    public void bind(final MessageModel model, UserModel me) {
        timeTextView.setText(model.getFormattedCreatedTime());
        isReadTextView.setText(model.isReadToString());

        // isSetExpired only decides whether the auto-delete icon shows; updateVoiceState picks its
        // image from the voice status.
        if (model.isSetExpired()) {
            autoDeleteImageView.setVisibility(View.VISIBLE);
        } else {
            autoDeleteImageView.setVisibility(View.GONE);
        }

        updateVoiceState(model);
    }
}
