/*
 * Lets a new member add a profile photo and a voice greeting before sign-up ends. Clicks either
 * start the photo and voice screens or call the SignupViewModel's navigator, and LiveData streams
 * from getNavigatorAlt update the views. The gender stream closes this screen by opening the main
 * task. One MediaPlayer field plays the greeting and is released whenever it is replaced or the
 * activity is destroyed.
 */
package com.weltalio.ui.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivitySingupMediaInfoBinding;
import app.member.SignupViewModel;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

import java.io.IOException;

import kr.co.weltalio.amasia.main.MainActivity;
import session.AppSession;

/**
 * The sign-up's photo and voice greeting, after the completion screen: the photo opens
 * RegisterProfileActivity, the voice RecordVoiceProfileActivity (its greeting stays with the
 * sign-up); next brings them to the new member.
 */
public class SignupMediaInfoActivity extends BaseActivity {
    private SignupViewModel viewModel;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        ActivitySingupMediaInfoBinding binding = ActivitySingupMediaInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, getAppComponent().viewModelFactory()).get(SignupViewModel.class);
        binding.header.setTitle(getString(R.string.signup_title));
        binding.header.setBackButton(v -> finish());
        binding.nextButton.setText(R.string.next);
        binding.profileImageEditButton.setOnClickListener(v -> startActivity(new Intent(this, RegisterProfileActivity.class)));
        // The voice screen is opened in its "UPDATE" mode.
        binding.voicePlusView.setOnClickListener(v -> startActivity(new Intent(this, RecordVoiceProfileActivity.class)
                .putExtra(RecordVoiceProfileActivity.EXTRA_MODE, "UPDATE")));
        binding.voiceDeleteView.setOnClickListener(v -> viewModel.getNavigator().clearVoiceGreeting());
        // This click does not play anything itself; play() runs only from the greeting-message
        // event observed below.
        binding.voicePlayView.setOnClickListener(v -> viewModel.getNavigator().sendGreetingMessage());
        binding.nextButton.setOnClickListener(v -> viewModel.getNavigator().submitSignup());

        viewModel.getNavigatorAlt().getProfileImage().observe(this, url -> binding.gradeImageView.setGradeImage(url, null));
        // Without a photo, next is set to Disable, and DefaultButton.setState also turns the
        // button off.
        viewModel.getNavigatorAlt().getHasImage().observe(this, has -> binding.nextButton.setState(
                has ? DefaultButton.DefaultButtonState.Normal : DefaultButton.DefaultButtonState.Disable));
        // A null greeting shows only the add view; any greeting hides it and shows play and delete
        // instead.
        viewModel.getNavigatorAlt().getVoiceGreeting().observe(this, greeting -> {
            binding.voicePlusView.setVisibility(greeting == null ? View.VISIBLE : View.GONE);
            binding.voicePlayView.setVisibility(greeting == null ? View.GONE : View.VISIBLE);
            binding.voiceDeleteView.setVisibility(greeting == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getNavigatorAlt().getGreetingMessageEvent().observe(this, greeting -> play(greeting.getUrl()));
        // While loading, next is off; afterwards it returns only if its state is still Normal, so
        // a missing photo keeps it off.
        viewModel.getNavigatorAlt().getLoading().observe(this, loading -> binding.nextButton.setEnabled(!loading
                && binding.nextButton.getState() == DefaultButton.DefaultButtonState.Normal));
        // Into the app; a woman (the members who show a photo of their own) first submits one for review.
        viewModel.getNavigatorAlt().getGender().observe(this, gender -> {
            // A null gender is skipped; only a set value leaves this screen.
            if (gender == null) return;
            // Both flags empty the task, so back from the main screen cannot return to sign-up.
            Intent main = new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // startActivities puts the last intent on top: the review screen shows first, with
            // main under it.
            if (gender == AppSession.getInstance().targetGender) startActivities(new Intent[] {main, new Intent(this, SignUpReviewActivity.class)});
            else startActivity(main);
            finish();
        });
        // A failure turns next back on and shows the generic error toast.
        viewModel.getFailure().observe(this, failure -> {
            binding.nextButton.setEnabled(true);
            Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show();
        });
        viewModel.getNavigator().onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return, including coming back from the photo and voice screens started
        // above.
        viewModel.getNavigator().onResume();
    }

    private void play(String url) {
        // Releasing the old player first keeps at most one greeting playing.
        if (player != null) player.release();
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            // prepareAsync returns at once; playback starts from the prepared callback while the
            // URL loads off the main thread.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) player.release();
        super.onDestroy();
    }
}
