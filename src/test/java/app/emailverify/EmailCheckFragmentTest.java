/*
 * Walks a whole sign-up, with country US, through its screens against the StandIn rule's server.
 * After the SMS code, the flow asks for an email, sends a code to it and takes the code back. The
 * media step then needs one photo before its next button leads to MainActivity. The final check
 * reads the stored member record to confirm that gender, age, country, the email and its verified
 * flag were all saved.
 */
package app.emailverify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.SignupMediaInfoActivity;
import com.weltalio.ui.activity.SignupMediaInfoActivityTest;

import kr.co.weltalio.amasia.account.SignupTest;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import session.AppSession;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EmailCheckFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** A man abroad: after the phone code the sign-up checks his email, then he goes on with a photo into the app. */
    @Test
    public void aNewManAbroadChecksHisEmailWithItsCodeThenGoesOnIntoTheApp() throws Exception {
        Activity host = SignupTest.openSmsCheck("jake", "jake1234!", "2025550100", R.id.btn_male, 34, "US");
        // Types the code the server recorded for this phone number, as the member would read it
        // from an SMS.
        SignupTest.enterCode(host, standIn.server.state.codes.get("2025550100"));
        // The email step exists only once its input area is on screen.
        StandIn.waitFor(() -> host.findViewById(R.id.inputEmailArea) != null);
        ((EditText) host.findViewById(R.id.inputEmailArea).findViewById(R.id.inputEditText)).setText("jake@example.com");
        host.findViewById(R.id.button).performClick();
        // Both conditions matter: the server must hold a code for the address, and the code field
        // must be visible before the code can be typed.
        StandIn.waitFor(() -> standIn.server.state.codes.containsKey("jake@example.com")
                && host.findViewById(R.id.inputCertCodeArea).getVisibility() == View.VISIBLE);
        ((EditText) host.findViewById(R.id.inputCertCodeArea).findViewById(R.id.inputEditText))
                .setText(standIn.server.state.codes.get("jake@example.com"));
        host.findViewById(R.id.button).performClick();

        // Moves past the sign-up completion step to the media screen, whose controller is kept so
        // its lifecycle can be driven.
        ActivityController<SignupMediaInfoActivity> media = SignupTest.goOnFromCompletion();
        media.get().findViewById(R.id.profile_img_edit_btn).performClick();
        SignupMediaInfoActivityTest.pickPhotos(StandIn.nextScreen(), 1);
        // Waits until the session's sign-up user holds an image URL from the picked photo.
        StandIn.waitFor(() -> AppSession.getInstance().signupUser.getImageUrl() != null);
        // The screen is paused and resumed, as on returning from the photo picker, before next is
        // tapped.
        media.pause().resume();
        media.get().findViewById(R.id.next_btn).performClick();
        Intent main = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Setting up MainActivity must start no further screen, so the new member stays on the
        // main screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        JsonObject jake = standIn.server.state.members.get("jake");
        // Joining the fields into one string shows every mismatch in a single failure message.
        assertEquals("MALE 34 US jake@example.com true", String.join(" ", jake.get("gender").getAsString(), jake.get("age").getAsString(),
                jake.get("country").getAsString(), jake.get("email").getAsString(), jake.get("emailVerified").getAsString()));
    }
}
