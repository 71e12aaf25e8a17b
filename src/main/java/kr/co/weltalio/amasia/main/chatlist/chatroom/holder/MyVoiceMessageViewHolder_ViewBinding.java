/*
 * Fills MyVoiceMessageViewHolder's eight views and its colors, drawables and hint strings from the
 * item view and its context, so each bind only swaps values that are already loaded. unbind may
 * run once and clears only the holder reference.
 */
package kr.co.weltalio.amasia.main.chatlist.chatroom.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weltalio.chuluvs.R;

public class MyVoiceMessageViewHolder_ViewBinding implements Unbinder {
    private MyVoiceMessageViewHolder b;

    @UiThread
    public MyVoiceMessageViewHolder_ViewBinding(MyVoiceMessageViewHolder source, View target) {
        b = source;
        // Each lookup is required and type-checked, so the voice layout needs parent as a
        // FrameLayout, the mic, wave and auto-delete views as ImageViews, and the four labels as
        // TextViews.
        source.parentLayout = Utils.findRequiredViewAsType(target, R.id.parent, "field 'parentLayout'", FrameLayout.class);
        source.micImageView = Utils.findRequiredViewAsType(target, R.id.mic_imageview, "field 'micImageView'", ImageView.class);
        source.waveImageView = Utils.findRequiredViewAsType(target, R.id.wave_imageview, "field 'waveImageView'", ImageView.class);
        source.voiceTimeTextView = Utils.findRequiredViewAsType(target, R.id.voice_time_textview, "field 'voiceTimeTextView'", TextView.class);
        source.isReadTextView = Utils.findRequiredViewAsType(target, R.id.is_read_textview, "field 'isReadTextView'", TextView.class);
        source.timeTextView = Utils.findRequiredViewAsType(target, R.id.time_textview, "field 'timeTextView'", TextView.class);
        source.hintTextView = Utils.findRequiredViewAsType(target, R.id.hint_textview, "field 'hintTextView'", TextView.class);
        source.autoDeleteImageView = Utils.findRequiredViewAsType(target, R.id.auto_delete_imageview, "field 'autoDeleteImageView'", ImageView.class);

        Context context = target.getContext();
        Resources res = context.getResources();

        // Colors are resolved to int values once here, so updateVoiceState can pass them straight
        // to setTextColor.
        source.offColor = ContextCompat.getColor(context, R.color.greyish_brown);
        source.endColor = ContextCompat.getColor(context, R.color.text_distance);
        source.onColor = ContextCompat.getColor(context, R.color.on_color);

        // The playing slot receives the mute_on drawable and the mute slot receives mute_off,
        // matching the holder's field bindings.
        source.readyIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_play);
        source.playingIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_mute_on);
        source.muteIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_mute_off);
        source.endIcon = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_stop);
        source.waveOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_soundwave);
        source.waveOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_voice_soundwave_on);
        source.autoDeleteOn = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete_on);
        source.autoDeleteOff = ContextCompat.getDrawable(context, R.drawable.icon_chatroom_bottommenu_autodelete);

        // Hint strings are read through Resources, so they follow the configuration of the item
        // view's context.
        source.readyText = res.getString(R.string.chat_room_voice_hint_ready);
        source.playingText = res.getString(R.string.chat_room_voice_hint_playing);
        source.muteText = res.getString(R.string.chat_room_voice_hint_mute);
        source.endText = res.getString(R.string.chat_room_voice_hint_end);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws before anything changes; after the first, the bound views, colors
        // and strings stay on the holder.
        if (b == null)
            throw new IllegalStateException("Bindings already cleared.");
        b = null;
    }
}
