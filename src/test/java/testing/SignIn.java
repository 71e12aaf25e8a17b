package testing;

import android.content.Intent;
import android.view.ViewGroup;

import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.robolectric.Robolectric;

import app.binding.ActivityLoginBinding;

/** Goes from the launcher through the login screen to the main screen as the given member. */
public final class SignIn {
    private SignIn() {
    }

    public static MainActivity as(String id, String password) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StandIn.nextScreen()).setup().get();
        ActivityLoginBinding binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginId.setText(id);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
        Intent main = StandIn.nextScreen();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
