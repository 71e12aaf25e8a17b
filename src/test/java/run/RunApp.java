/*
 * Starts at the launcher and then, while the shown screen is finishing, builds the screen its
 * intent names and shows that, for up to five more screens. show() gives each screen half a second
 * of frames, prints its visible texts and any controls that fail Controls.assertUsable, and saves
 * a picture when the screen has a size. The sign-in path taps the intro's login button and fills
 * the login form once, then keeps following screens from there.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import testing.Controls;
import testing.StandIn;

/**
 * Runs the app under Robolectric, its host here, against the server stand-in: opens the launcher,
 * follows the screens it opens, prints each screen's texts and the controls a member can't see or tap, and
 * writes it, laid out at 1080x1920, as a PNG under target/screens.
 * With -Drun.login=ID:PASSWORD it also signs in on the login screen.
 * Not a test: start it with  mvn -q test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = Controls.SCREEN)
public class RunApp {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void run() throws Exception {
        Activity screen = show(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // An empty default turns the sign-in steps off.
        String login = System.getProperty("run.login", "");
        // The walk ends when a screen stays open, or after five followed screens.
        for (int i = 0; i < 5 && screen.isFinishing(); i++) {
            Intent next = StandIn.nextScreen();
            // Any activity the app starts is built from its intent's component class, so the walk
            // needs no list of screens.
            screen = show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get());
            // Tapping the intro's button opens the login screen, which is built and shown in place
            // of the intro.
            if (!login.isEmpty() && screen.findViewById(R.id.loginButton) != null) {
                screen.findViewById(R.id.loginButton).performClick();
                next = StandIn.nextScreen();
                screen = show(Robolectric.buildActivity(LoginActivity.class, next).setup().get());
            }
            // The value splits at its first colon, so "tom:tom12345" gives id "tom" and password
            // "tom12345", and any colon inside the password is kept.
            if (!login.isEmpty() && screen.findViewById(R.id.login_button) != null) {
                ((EditText) screen.findViewById(R.id.login_id)).setText(login.substring(0, login.indexOf(':')));
                ((EditText) screen.findViewById(R.id.login_password)).setText(login.substring(login.indexOf(':') + 1));
                screen.findViewById(R.id.login_button).performClick();
                // Cleared so that the form is filled only once, even if the login screen comes up
                // again.
                login = "";
                Activity loginScreen = screen;
                // Either the login screen closes on success or its error text fills in; the final
                // local copy is what lets the lambda refer to the screen.
                StandIn.waitFor(() -> loginScreen.isFinishing()
                        || ((TextView) loginScreen.findViewById(R.id.inputPasswordErrorTextView)).getText().length() > 0);
                // Shown a second time to print the result; if it is finishing, the loop goes on to
                // the screen it started.
                show(screen);
            }
        }
    }

    private static Activity show(Activity activity) throws Exception {
        // Half a second of frames, for what the screen loads from the stand-in.
        for (int i = 0; i < 50; i++) {
            StandIn.nextFrame();
            // The timed latch wait spends real time, giving calls on other threads a chance to
            // answer between frames.
            new CountDownLatch(1).await(10, TimeUnit.MILLISECONDS);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        print(root, "   ");
        try {
            // A failure is printed rather than rethrown, so one unusable screen doesn't stop the
            // walk.
            Controls.assertUsable(root);
        } catch (AssertionError unusable) {
            // The (?m)^ pattern matches at each line start, putting "   ! " before every listed
            // control.
            System.out.println("   Controls a member can't use:\n" + unusable.getMessage().replaceAll("(?m)^", "   ! "));
        }
        // A screen that never laid out has no size and gets no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Pictures are named by the activity's simple class name, so a screen shown twice,
            // such as the login screen after signing in, overwrites its earlier picture.
            File file = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + file + ")");
        }
        return activity;
    }

    private static void print(View view, String indent) {
        // Skipping a hidden view also skips its whole subtree, so texts inside a hidden container
        // are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Every text prints at the same indent, because the recursion passes the indent on
        // unchanged.
        if (view instanceof TextView text && text.getText().length() > 0) {
            System.out.println(indent + text.getText());
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
