/*
 * Opens the system picker as soon as the screen is first created and hands the chosen images to
 * SignupProfileImageViewModel, which uploads them. The screen closes when the picker is cancelled,
 * when the upload completes, or when the view model reports no image. Failures only show a toast.
 */
package com.weltalio.ui.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.member.SignupProfileImageViewModel;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;

/**
 * The sign-up's photos, picked from the device: the first becomes the profile photo, the rest the
 * backgrounds; the screen closes when they are uploaded.
 */
public class RegisterProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        SignupProfileImageViewModel viewModel = new ViewModelProvider(this, getAppComponent().viewModelFactory())
                .get(SignupProfileImageViewModel.class);
        // An empty result means the member picked nothing or backed out, so the screen just
        // closes.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            if (uris.isEmpty()) {
                finish();
                return;
            }
            // The images are selected first, so startUpload has them to work on.
            viewModel.selectImages(new ArrayList<>(uris));
            viewModel.getUploadView().startUpload();
        });

        viewModel.getUploadView().getUploadCompleteEvent().observe(this, done -> finish());
        viewModel.getUploadView().getNoImageEvent().observe(this, none -> finish());
        viewModel.getFailure().observe(this, failure -> Toast.makeText(this, R.string.common_error_message01, Toast.LENGTH_SHORT).show());
        // Only on first creation; after a recreation the callback registered above still receives
        // the picker's result.
        if (savedInstanceState == null) picker.launch("image/*");
    }
}
