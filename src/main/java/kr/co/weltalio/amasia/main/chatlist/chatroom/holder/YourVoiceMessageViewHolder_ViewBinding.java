/*
 * Fills the annotated fields of a YourVoiceMessageViewHolder from its item view and the view's
 * context. The constructor looks up eight required views by id, then resolves three colours, eight
 * drawables and four strings from resources. unbind() detaches the holder and clears only the view
 * references. It may run once per binding.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.ui.GradeImageView;

public class YourVoiceMessageViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() can reach the holder's fields; null after unbind().
   */
  private YourVoiceMessageViewHolder target;

  @UiThread
  public YourVoiceMessageViewHolder_ViewBinding(YourVoiceMessageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has another type,
    // with the quoted field name in the message.
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_imageview, "field 'profileImageView'", GradeImageView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.time_textview, "field 'timeTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name_textview, "field 'nameTextView'", TextView.class);
    target.micImageView = Utils.findRequiredViewAsType(source, R.id.mic_imageview, "field 'micImageView'", ImageView.class);
    target.waveImageView = Utils.findRequiredViewAsType(source, R.id.wave_imageview, "field 'waveImageView'", ImageView.class);
    target.voiceTimeTextView = Utils.findRequiredViewAsType(source, R.id.voice_time_textview, "field 'voiceTimeTextView'", TextView.class);
    target.hintTextView = Utils.findRequiredViewAsType(source, R.id.hint_textview, "field 'hintTextView'", TextView.class);
    target.autoDeleteImageView = Utils.findRequiredViewAsType(source, R.id.auto_delete_imageview, "field 'autoDeleteImageView'", ImageView.class);

    // Resources come from the item view's own context, so they follow that context's theme and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours are stored as resolved ARGB ints, not resource ids.
    target.offColor = ContextCompat.getColor(context, R.color.greyish_brown);
    target.endColor = ContextCompat.getColor(context, R.color.text_distance);
    target.onColor = ContextCompat.getColor(context, R.color.on_color);
    // Each holder gets the Drawable objects ContextCompat returns for it; bind() later assigns
    // them to image views.
    target.readyIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_play);
    target.playingIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_mute_on);
    target.muteIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_mute_off);
    target.endIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_stop);
    target.waveOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_soundwave);
    target.waveOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_soundwave_on);
    target.autoDeleteOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete_on);
    target.autoDeleteOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete);
    // The hint strings are read once here, so updateVoiceState() only assigns them.
    target.readyText = res.getString(R.string.chat_room_voice_hint_ready);
    target.playingText = res.getString(R.string.chat_room_voice_hint_playing);
    target.muteText = res.getString(R.string.chat_room_voice_hint_mute);
    target.endText = res.getString(R.string.chat_room_voice_hint_end);

  }

  @CallSuper
  public void unbind() {
    YourVoiceMessageViewHolder target = this.target;
    // A second unbind() call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The colour, drawable and string fields stay set after unbind; only view references are
    // cleared.
    target.profileImageView = null;
    target.timeTextView = null;
    target.nameTextView = null;
    target.micImageView = null;
    target.waveImageView = null;
    target.voiceTimeTextView = null;
    target.hintTextView = null;
    target.autoDeleteImageView = null;
  }
}
