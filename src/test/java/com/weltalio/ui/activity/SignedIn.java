package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.weltalio.ui.LoginActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.robolectric.Robolectric;

import app.binding.ActivityLoginBinding;
import testing.StandIn;

/** Signs a member in the way the program does: launcher, login screen, main screen. */
public final class SignedIn {
    private SignedIn() {
    }

    public static void as(String id, String password) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent loginIntent = StandIn.nextScreen();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        ActivityLoginBinding binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginId.setText(id);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
        assertEquals(MainActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }
}
