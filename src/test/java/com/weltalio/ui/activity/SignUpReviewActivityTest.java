package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import testing.Controls;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SignUpReviewActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText("jisoo");
        ((EditText) login.findViewById(R.id.login_password)).setText("jisoo1234");
        login.findViewById(R.id.login_button).performClick();
        // This consumes the screen the login opened, so the camera step's StandIn.nextScreen does
        // not return it.
        StandIn.nextScreen();
    }

    private static void waitForExplain(Activity screen, int text) {
        TextView explain = screen.findViewById(R.id.explainTextView01);
        // This polls rather than asserting once, because the text is filled after the server
        // answers.
        StandIn.waitFor(() -> screen.getString(text).equals(explain.getText().toString()));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void takeAPhotoSubmitItAndSeeTheReviewsState() throws Exception {
        FragmentActivity screen = Robolectric.buildActivity(SignUpReviewActivity.class).setup().get();
        waitForExplain(screen, R.string.signup_review_waiting);
        Controls.assertUsable(screen.getWindow().getDecorView());

        screen.findViewById(R.id.button).performClick();
        // The started request is kept so that a result can be sent back to it; nextScreen confirms
        // that it was an image capture.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, StandIn.nextScreen().getAction());
        // The camera stand-in: the picture it would have written.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The screen is handed a content Uri, so the test writes three bytes to the file with that
        // Uri's last path segment as its name, in the external cache directory.
        Files.write(new File(screen.getExternalCacheDir(), output.getLastPathSegment()).toPath(), new byte[] {9, 8, 7});
        // The data is null because the picture travels through EXTRA_OUTPUT, not the result
        // intent.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        StandIn.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("preview") != null);

        DialogFragment preview = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("preview");
        StandIn.nextFrame();
        Controls.assertUsable(preview.getDialog().getWindow().getDecorView());
        preview.getDialog().findViewById(R.id.submitBtn).performClick();
        waitForExplain(screen, R.string.signup_review_reviewing);
        // Submitting sets the member's review status on the server to the value the reviewing text
        // stands for, and adds one row to "selfies".
        assertEquals("심사중", standIn.server.state.members.get("jisoo").get("reviewStatus").getAsString());
        assertEquals(1, standIn.server.state.table("selfies").size());

        // A fresh screen shows the approved text once the server's status is set to this value.
        standIn.server.state.members.get("jisoo").addProperty("reviewStatus", "통과");
        Activity again = Robolectric.buildActivity(SignUpReviewActivity.class).setup().get();
        waitForExplain(again, R.string.signup_review_approved);
    }
}
