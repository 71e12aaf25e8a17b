package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.BottomsheetRecordVoiceBinding;
import app.member.VoiceGreetingViewModel;

import com.weltalio.chuluvs.R;
import com.weltalio.exception.Failure;

import java.util.Locale;

import recording.RecordingState;

/**
 * Records the voice greeting: record or stop (play button), record again (redo), and submit. In
 * sign-up the submitted greeting goes with the new account; in UPDATE mode it is only kept and
 * handed back to the screen that opened this one.
 */
public class RecordVoiceProfileActivity extends BaseActivity {
    public static final String EXTRA_MODE = "mode";
    /** In UPDATE mode, the uploaded clip's URL and length, handed back as the result. */
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_DURATION = "duration";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        BottomsheetRecordVoiceBinding binding = BottomsheetRecordVoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        VoiceGreetingViewModel viewModel = new ViewModelProvider(this, getAppComponent().viewModelFactory()).get(VoiceGreetingViewModel.class);
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        viewModel.getActions().setMode(mode == null ? VoiceGreetingViewModel.Mode.SING_UP : VoiceGreetingViewModel.Mode.valueOf(mode));

        binding.playButton.setOnClickListener(v -> viewModel.getActions().toggleRecording());
        binding.redoButton.setOnClickListener(v -> viewModel.getActions().discardRecording());
        binding.submitButton.setText(R.string.signupreview_button_submit);
        binding.submitButton.setOnClickListener(v -> viewModel.getActions().uploadRecording());

        viewModel.getState().getButtonStatus().observe(this, binding.submitButton::setState);
        // Record, then stop; once recorded, play, and stop while playing.
        viewModel.getState().getRecordingState().observe(this, state -> binding.playButton.setImageResource(
                state == RecordingState.RECORDING || state == RecordingState.PLAY ? R.drawable.icon_chatroom_voice_stop
                        : state == RecordingState.STOP ? R.drawable.icon_chatroom_voice_play : R.drawable.btn_voice_greeting_record));
        viewModel.getState().getRecordingTime().observe(this, millis -> binding.statusTextView.setText(
                millis < 0 ? "" : String.format(Locale.US, "%02d:%02d", millis / 60000, millis % 60000 / 1000)));
        viewModel.getState().getSavedGreeting().observe(this, greeting -> {
            if (greeting != null && getIntent().getStringExtra(EXTRA_MODE) != null
                    && VoiceGreetingViewModel.Mode.valueOf(mode) == VoiceGreetingViewModel.Mode.UPDATE) {
                // The screen that asked for the recording gets its upload back.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_URL, greeting.getUrl()).putExtra(EXTRA_DURATION, greeting.getDuration()));
                finish();
            }
        });
        viewModel.getState().getGender().observe(this, gender -> {
            if (gender == null) return;
            FragmentContextActivity.start(this, FragmentContextActivity.Screen.가입_완료, new Bundle());
            finish();
        });
        viewModel.getFailure().observe(this, failure -> Toast.makeText(this, failure == Failure.AtLeast10Seconds.INSTANCE
                ? getString(R.string.voice_greeting_too_short) : getString(R.string.common_error_message01), Toast.LENGTH_SHORT).show());
    }
}
