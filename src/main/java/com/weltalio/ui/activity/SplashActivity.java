package com.weltalio.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.weltalio.ui.LoginActivity;

import kr.co.weltalio.amasia.account.IntroActivity;

import javax.inject.Inject;

import kr.co.weltalio.amasia.main.MainActivity;
import prefs.UserPreference;
import usecase.PostLoginUseCase;

/**
 * The launcher: a stored session that the server still accepts opens the main screen; a member
 * without one gets the intro (sign up or log in), a refused session the login screen.
 */
public class SplashActivity extends BaseActivity {
    @Inject
    public UserPreference userPreference;
    @Inject
    public PostLoginUseCase postLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        if (!userPreference.isLoggedIn()) {
            open(IntroActivity.class);
            return;
        }
        postLogin.execute(new PostLoginUseCase.Params("", "", PostLoginUseCase.LoginType.SOFT), result -> {
            result.fold(failure -> open(LoginActivity.class), user -> open(MainActivity.class));
            return null;
        });
    }

    private Object open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
        return null;
    }
}
