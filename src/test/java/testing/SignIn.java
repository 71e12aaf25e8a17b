package testing;

import android.content.Intent;
import android.view.ViewGroup;

import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;

import kr.co.weltalio.amasia.account.IntroActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.robolectric.Robolectric;

import app.binding.ActivityLoginBinding;

/** Goes from the launcher through the intro and login screens to the main screen as the given member. */
public final class SignIn {
    private SignIn() {
    }

    /** The login screen as a member without a session reaches it: launcher, intro, its login button. */
    public static LoginActivity openLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, StandIn.nextScreen()).setup().get();
        intro.findViewById(com.weltalio.chuluvs.R.id.loginButton).performClick();
        return Robolectric.buildActivity(LoginActivity.class, StandIn.nextScreen()).setup().get();
    }

    public static MainActivity as(String id, String password) {
        LoginActivity login = openLogin();
        ActivityLoginBinding binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginId.setText(id);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
        Intent main = StandIn.nextScreen();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
