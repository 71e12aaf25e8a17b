/*
 * Checks the ID and password fields locally, then signs in through PostLoginUseCase with the
 * NORMAL login type. While the request runs, the login button stays disabled. On success it opens
 * MainActivity as the root of a fresh task; on failure it shows the reason under the password
 * field.
 */
package com.weltalio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import app.binding.ActivityLoginBinding;

import com.weltalio.chuluvs.R;
import com.weltalio.exception.Failure;
import com.weltalio.ui.activity.BaseActivity;

import failure.FailureType;

import javax.inject.Inject;

import app.home.EmailVerifyFragment;
import kr.co.weltalio.amasia.account.findAccount.FindVerifyActivity;

import kr.co.weltalio.amasia.main.MainActivity;
import usecase.PostLoginUseCase;

/**
 * Signs in with an ID and password.
 */
public class LoginActivity extends BaseActivity {
    @Inject
    public PostLoginUseCase postLogin;

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.header.setTitle(getString(R.string.login_title));
        binding.deleteIdButton.setOnClickListener(v -> binding.loginId.setText(""));
        binding.deletePwdButton.setOnClickListener(v -> binding.loginPassword.setText(""));
        // The class bit is kept with each variation because an input type needs both; checked
        // shows the password as plain text.
        binding.passwordShowPwdCheckBox.setOnCheckedChangeListener((box, checked) ->
                binding.loginPassword.setInputType(InputType.TYPE_CLASS_TEXT
                        | (checked ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD)));
        binding.loginButton.setOnClickListener(v -> login());
        binding.loginFindPwd.setOnClickListener(v -> FindVerifyActivity.start(this, EmailVerifyFragment.ViewType.FindPW));
    }

    private void login() {
        // The ID is trimmed, but the password is taken as typed, so spaces around a password are
        // sent.
        String id = binding.loginId.getText().toString().trim();
        String password = binding.loginPassword.getText().toString();
        showError(binding.inputIdErrorTextView, id.isEmpty() ? getString(R.string.login_error_id_empty) : null);
        // The password error shows only when the ID is present, so one error appears at a time:
        // with both fields empty, only the ID error shows.
        showError(binding.inputPasswordErrorTextView, !id.isEmpty() && password.isEmpty() ? getString(R.string.login_error_password_empty) : null);
        if (id.isEmpty() || password.isEmpty()) return;

        // Stays disabled until the use case answers, success or failure, so a second tap cannot
        // send a second request.
        binding.loginButton.setEnabled(false);
        postLogin.execute(new PostLoginUseCase.Params(id, password, PostLoginUseCase.LoginType.NORMAL), result -> {
            binding.loginButton.setEnabled(true);
            result.fold(this::onLoginFailed, user -> {
                // Clearing the task removes this screen and any below it, so back from the main
                // screen does not return here.
                startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
                return null;
            });
            return null;
        });
    }

    private Object onLoginFailed(Failure failure) {
        // The server's own message wins when it sent one; any other failure shows the generic
        // login error.
        String message = failure instanceof FailureType.ServerError serverError && serverError.getError().getMessage() != null
                ? serverError.getError().getMessage() : getString(R.string.login_error_failed);
        showError(binding.inputPasswordErrorTextView, message);
        return null;
    }

    private static void showError(TextView view, String message) {
        view.setVisibility(message == null ? View.GONE : View.VISIBLE);
        view.setText(message);
    }
}
