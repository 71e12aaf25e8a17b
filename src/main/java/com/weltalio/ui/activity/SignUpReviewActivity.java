/*
 * Drives the sign-up photo review from SignUpReviewViewModel's state streams. Each state rewrites
 * the explanation text and the single button through show(). The button's label decides what a tap
 * does: it either finishes the screen or starts the camera. A taken photo is previewed in a
 * dialog. Confirming submits it, and cancelling goes straight back to the camera.
 */
package com.weltalio.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import app.binding.SignupReviewBinding;
import app.home.ImagePreviewDialogFragment;
import app.member.SignUpReviewViewModel;

import com.weltalio.chuluvs.R;

import java.io.File;

/**
 * The sign-up photo review: take a photo, look at it (ImagePreviewDialogFragment), submit it, and
 * see the review's state.
 */
public class SignUpReviewActivity extends BaseActivity {
    private SignUpReviewViewModel viewModel;
    private SignupReviewBinding binding;
    /**
     * The file the last photo was written to, kept for the preview and the submit.
     */
    private Uri photo;
    /**
     * Registered in onCreate, as activity result launchers must be, before takePhoto can launch
     * it.
     */
    private ActivityResultLauncher<Uri> camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = SignupReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        viewModel = new ViewModelProvider(this, getAppComponent().viewModelFactory()).get(SignUpReviewViewModel.class);
        binding.header.setTitle(getString(R.string.signup_review_title));
        binding.header.setBackButton(v -> finish());
        // taken is false when the camera was cancelled or failed, and then nothing is shown.
        camera = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> {
            if (taken) preview();
        });

        viewModel.getButtonState().observe(this, binding.button::setState);
        viewModel.getWaitingState().observe(this, waiting -> show(R.string.signup_review_waiting, R.string.signup_review_take_photo, true));
        // While the review runs, the button is disabled.
        viewModel.getReviewingState().observe(this, reviewing -> show(R.string.signup_review_reviewing, R.string.signup_review_take_photo, false));
        viewModel.getApprovedState().observe(this, approved -> show(R.string.signup_review_approved, R.string.next, true));
        viewModel.getFailure().observe(this, failure -> Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show());
        // Called after the observers are registered.
        viewModel.onCreate();
    }

    /**
     * Each state replaces the click listener. Example: the approved state passes R.string.next, so
     * a tap finishes; the waiting state passes the take-photo label, so a tap opens the camera.
     */
    private void show(int explain, int button, boolean enabled) {
        binding.firstExplainText.setText(explain);
        binding.button.setText(button);
        binding.button.setEnabled(enabled);
        binding.button.setOnClickListener(v -> {
            if (button == R.string.next) finish();
            else takePhoto();
        });
    }

    private void takePhoto() {
        // The camera app writes through a content address; this screen reads the file itself.
        File file = new File(getExternalCacheDir(), "review-" + System.currentTimeMillis() + ".jpg");
        photo = Uri.fromFile(file);
        // The authority is the package name plus ".provider".
        camera.launch(FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
    }

    private void preview() {
        ImagePreviewDialogFragment dialog = new ImagePreviewDialogFragment();
        Bundle arguments = new Bundle();
        // The preview dialog reads the photo from its "uri" argument.
        arguments.putParcelable("uri", photo);
        dialog.setArguments(arguments);
        dialog.delegate = new ImagePreviewDialogFragment.ActionListener() {
            @Override
            public void onConfirm() {
                viewModel.submitPhoto(photo);
            }

            @Override
            public void onCancel() {
                // Cancelling the preview starts a new shot rather than closing.
                takePhoto();
            }
        };
        dialog.show(getSupportFragmentManager(), "preview");
    }
}
