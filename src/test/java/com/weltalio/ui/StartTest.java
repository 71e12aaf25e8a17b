/*
 * Drives the start of the app through its screens. One test logs in through the login form and
 * reaches the main screen, then checks its four pages and the single-line Following tab label. It
 * then confirms the splash goes straight to the main screen once a session is stored. Another test
 * checks the splash's layered window background and the intro's laid-out logo. The last test
 * checks the login form's errors for empty fields and a wrong password.
 */
package com.weltalio.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.SplashActivity;

import kr.co.weltalio.amasia.account.IntroActivity;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.binding.ActivityLoginBinding;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Each test gets its own StandIn rule instance.
     */
    @Rule
    public final StandIn standIn = new StandIn();


    private LoginActivity openLogin() {
        return SignIn.openLogin();
    }

    /**
     * The login layout's root is the first child of the content frame, so binding it gives typed
     * access to the fields. The click submits whatever text is set, including empty strings.
     */
    private static void logIn(LoginActivity login, String id, String password) {
        ActivityLoginBinding binding = ActivityLoginBinding.bind(((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0));
        binding.loginId.setText(id);
        binding.loginPassword.setText(password);
        binding.loginButton.performClick();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void startLogInAndReachTheMainScreen() {
        LoginActivity login = openLogin();
        logIn(login, "mina", "mina1234");
        // The intent the login screen started must name the main screen.
        Intent main = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewPager pager = mainActivity.findViewById(R.id.ib_viewpager_activity_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The tab labels need a frame of layout before their line count means anything.
        StandIn.nextFrame();
        // Tab 2 is the third tab, and the second child of its view is the label text.
        TextView following = (TextView) ((TabLayout) mainActivity.findViewById(R.id.ib_viewpager_activity_tablayout)).getTabAt(2).view.getChildAt(1);
        assertEquals("Following", following.getText().toString());
        // One line means the label fits the tab's width under the test screen qualifiers.
        assertEquals(1, following.getLineCount());

        // The stored session opens the main screen straight from the launcher next time.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This second launch follows the successful login above, so the splash must skip the
        // login.
        assertEquals(MainActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theLauncherAndTheIntroShowTheLogo() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The logo comes from the window background, drawn as a layered drawable rather than as a
        // view.
        assertTrue(splash.getWindow().getDecorView().getBackground() instanceof android.graphics.drawable.LayerDrawable);
        // No one signs in during this test, so the splash must start the intro, which is built
        // from that intent.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, StandIn.nextScreen()).setup().get();
        StandIn.nextFrame();
        ImageView logo = intro.findViewById(R.id.splashlogo);
        // A drawable with non-zero width and height after a frame shows the logo was actually laid
        // out.
        assertTrue(logo.getDrawable() != null && logo.getWidth() > 0 && logo.getHeight() > 0);
        Controls.assertUsable(intro.getWindow().getDecorView());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsShowTheirErrors() {
        LoginActivity login = openLogin();
        View idError = login.findViewById(R.id.inputIdErrorTextView);
        TextView passwordError = login.findViewById(R.id.inputPasswordErrorTextView);

        // The id error must show at once, with no wait for a server answer.
        logIn(login, "", "");
        assertEquals(View.VISIBLE, idError.getVisibility());

        logIn(login, "mina", "wrong");
        // The password error appears only after the login attempt is answered, so the test waits
        // for it to be visible with text.
        StandIn.waitFor(() -> passwordError.getVisibility() == View.VISIBLE && passwordError.getText().length() > 0);
        // The id error left over from the empty attempt must be cleared.
        assertEquals(View.GONE, idError.getVisibility());
        assertNotNull(passwordError.getText());
        // No screen started means a failed login keeps the member on the login form.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
