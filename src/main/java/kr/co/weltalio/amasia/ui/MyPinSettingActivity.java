/*
 * Shows the signed-in member's chat pin range and lets them pick a value on a seek bar, then saves
 * it as the "chatPin" field. The seek bar works in offsets from chatMin: progress 0 means chatMin,
 * and the top of the bar means chatMax. Both the label and the saved value add chatMin back.
 */
package kr.co.weltalio.amasia.ui;

import android.os.Bundle;
import android.widget.SeekBar;

import com.weltalio.chuluvs.R;


import app.binding.PinSettingBinding;
import kr.co.weltalio.amasia.main.myinfo.MyInfoFieldEditor;
import kr.co.weltalio.amasia.model.UserModel;
import kr.co.weltalio.amasia.util.AMActivity;
import session.AppSession;

/**
 * Sets the pins a first message to this member costs by default, between the member's minimum and
 * maximum.
 */
public class MyPinSettingActivity extends AMActivity {
    private PinSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PinSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UserModel user = AppSession.getInstance().currentUser;
        binding.header.setTitle(getString(R.string.myinfo_pin_setting_title));
        binding.header.setBackButton(v -> finish());
        binding.minTextView.setText(String.valueOf(user.chatMin));
        binding.maxTextView.setText(String.valueOf(user.chatMax));
        // Progress runs from 0 to chatMax minus chatMin, so min 10 and max 50 give 0..40. It is
        // clamped at 0, so a max below the min gives an empty range rather than a negative
        // maximum.
        binding.seekBar.setMax(Math.max(0, user.chatMax - user.chatMin));
        // The current pin becomes an offset: a pin of 25 with min 10 puts the thumb at 15. A pin
        // below the minimum clamps to 0.
        binding.seekBar.setProgress(Math.max(0, user.getChatPin() - user.chatMin));
        binding.pinTextview.setText(String.valueOf(user.getChatPin()));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the value that OK would save, computed the same way as in the click
                // handler below.
                binding.pinTextview.setText(String.valueOf(user.chatMin + progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Saves chatMin plus the current offset, so the saved value stays between chatMin and
        // chatMax whatever the bar was moved to.
        binding.okBtn.setOnClickListener(v -> MyInfoFieldEditor.saveField(this, "chatPin", user.chatMin + binding.seekBar.getProgress()));
    }

}
