package app.myinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.robolectric.Robolectric;

import app.binding.ActivityLoginBinding;
import testing.StandIn;

/** Signs in as a seed member through the program's start and opens the main screen. */
final class MyInfoTesting {
    private MyInfoTesting() {
    }

    static MainActivity signIn(String id, String password) {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, StandIn.nextScreen()).setup().get();
        ActivityLoginBinding binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginId.setText(id);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
        Intent main = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
