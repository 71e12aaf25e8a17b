/*
 * Drives the email and phone code screens under Robolectric against the StandIn rule's server. It
 * covers verifying a signed-in member's email, finding ids by email or by the sign-up phone,
 * resetting a password, and the errors shown on the way. The helpers open the find-account screen
 * from the login screen's link, type into the shared input areas, tap the one confirm button and
 * read the code the server stored for each address. Each flow ends by checking which screen starts
 * next or what the server now holds.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.EmailVerifyActivity;

import java.util.ArrayList;

import kr.co.weltalio.amasia.account.SignupTest;
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdEmptyActivity;
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity;
import kr.co.weltalio.amasia.account.findAccount.FindVerifyActivity;
import kr.co.weltalio.amasia.ui.PreferenceActivity;
import kr.co.weltalio.amasia.util.SHA256;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EmailVerifyFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The find-account screen, as the login screen's link opens it, on the given tab. */
    private static Activity openFindAccount(int tab) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The link only records an intent to start FindVerifyActivity, so the intent is taken and
        // the activity is built from it.
        login.findViewById(R.id.login_find_pwd).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(FindVerifyActivity.class.getName(), next.getComponent().getClassName());
        Activity find = Robolectric.buildActivity(FindVerifyActivity.class, next).setup().get();
        // After the tab is picked, a frame passes so the tab's fields are laid out before they are
        // used.
        find.findViewById(tab).performClick();
        StandIn.nextFrame();
        return find;
    }

    /**
     * Each input area wraps an inputEditText, so the area id chooses which field gets the text.
     */
    private static void type(Activity screen, int area, String text) {
        ((EditText) screen.findViewById(area).findViewById(R.id.inputEditText)).setText(text);
    }

    private static void confirm(Activity screen) {
        // One shared button both sends a code and checks the typed one, depending on the step the
        // screen is in.
        screen.findViewById(R.id.button).performClick();
    }

    /**
     * Returns the area's error text only while it is visible, and otherwise null, so a hidden old
     * message never counts.
     */
    private static String error(Activity screen, int area) {
        TextView error = screen.findViewById(area).findViewById(R.id.inputIdErrorTextView);
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    /** Asks for the code to the address and types the code the stand-in sent. */
    private void sendAndTypeCode(Activity screen, String address) {
        type(screen, R.id.inputEmailArea, address);
        confirm(screen);
        // Waits until the server holds a code for this address and the code field is shown, then
        // types that code and confirms it.
        StandIn.waitFor(() -> standIn.server.state.codes.containsKey(address)
                && screen.findViewById(R.id.inputCertCodeArea).getVisibility() == View.VISIBLE);
        type(screen, R.id.inputCertCodeArea, standIn.server.state.codes.get(address));
        confirm(screen);
    }

    @Test
    public void theTabsHaveWordsAndTheFieldsShowInsideTheScreen() {
        // The password tab is used because it shows both the id area and the email area checked
        // below.
        Activity find = openFindAccount(R.id.findPwTab);
        assertTrue(((TextView) find.findViewById(R.id.findIdTab)).getText().length() > 0);
        assertTrue(((TextView) find.findViewById(R.id.findPwTab)).getText().length() > 0);
        for (int area : new int[] {R.id.inputEmailArea, R.id.inputIdArea}) {
            View field = find.findViewById(area).findViewById(R.id.inputEditText);
            StandIn.waitFor(() -> field.getHeight() > 0);
            int[] at = new int[2];
            field.getLocationInWindow(at);
            // Each field's bottom edge, its window y plus its height, must not pass the window's
            // decor view height.
            assertTrue(at[1] + field.getHeight() <= find.getWindow().getDecorView().getHeight());
        }
    }

    @Test
    public void verifyAnEmailWithTheCodeSentToIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText("tom");
        ((EditText) login.findViewById(R.id.login_password)).setText("tom12345");
        // Logs in through the login screen first. The screen that follows is only taken off the
        // queue, since the verify screen is built directly next.
        login.findViewById(R.id.login_button).performClick();
        StandIn.nextScreen();

        // EmailVerifyActivity is built directly, as a signed-in member.
        Activity verify = Robolectric.buildActivity(EmailVerifyActivity.class).setup().get();
        sendAndTypeCode(verify, "tom@example.com");
        // A correct code leads on to PreferenceActivity and stores the address on the member with
        // emailVerified true.
        assertEquals(PreferenceActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        assertEquals("tom@example.com", standIn.server.state.members.get("tom").get("email").getAsString());
        assertTrue(standIn.server.state.members.get("tom").get("emailVerified").getAsBoolean());
    }

    @Test
    public void findMyIdByEmail() {
        // The email is set on the server so that the find-id search has a member to match.
        standIn.server.state.members.get("mina").addProperty("email", "mina@example.com");
        Activity find = openFindAccount(R.id.findIdTab);
        sendAndTypeCode(find, "mina@example.com");

        Intent list = StandIn.nextScreen();
        assertEquals(FindAccountIdListActivity.class.getName(), list.getComponent().getClassName());
        // The ids found for the address come back in the ids string list extra.
        assertEquals(new ArrayList<>(java.util.List.of("mina")), list.getStringArrayListExtra("ids"));
    }

    @Test
    public void findMyIdAndResetMyPasswordByTheSignupPhone() {
        // Signs up a member with this phone number first, and discards the screen shown after the
        // SMS code.
        SignupTest.enterCode(SignupTest.openSmsCheck("mira", "mira1234!", "01066667777", R.id.btn_female, 25, "KR"),
                standIn.server.state.codes.get("01066667777"));
        StandIn.nextScreen();
        // The email area also takes a phone number: the same code flow sends to it and finds the
        // ids signed up with that number.
        sendAndTypeCode(openFindAccount(R.id.findIdTab), "01066667777");
        assertEquals(new ArrayList<>(java.util.List.of("mira")), StandIn.nextScreen().getStringArrayListExtra("ids"));

        Activity find = openFindAccount(R.id.findPwTab);
        // The password tab needs the id as well as the address that the code goes to.
        type(find, R.id.inputIdArea, "mira");
        sendAndTypeCode(find, "01066667777");
        assertEquals(FindAccountChangePwdActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void resetMyPasswordWithTheCodeThenLogInAgain() {
        // Gives the member a phone number on the server so that the reset code can be sent there.
        standIn.server.state.members.get("alex").addProperty("phone", "01077778888");
        Activity find = openFindAccount(R.id.findPwTab);
        type(find, R.id.inputIdArea, "alex");
        sendAndTypeCode(find, "01077778888");

        Intent next = StandIn.nextScreen();
        assertEquals(FindAccountChangePwdActivity.class.getName(), next.getComponent().getClassName());
        Activity change = Robolectric.buildActivity(FindAccountChangePwdActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.password_change_edit_text1)).setText("alex5678");
        ((EditText) change.findViewById(R.id.password_change_edit_text2)).setText("alex5678");
        change.findViewById(R.id.password_change_next_btn).performClick();
        // A password of only letters and digits is refused with the first error. Adding a symbol,
        // as in the next attempt, lets it through.
        assertEquals(View.VISIBLE, change.findViewById(R.id.password_change_pwd_error1).getVisibility());

        ((EditText) change.findViewById(R.id.password_change_edit_text1)).setText("alex5678!");
        ((EditText) change.findViewById(R.id.password_change_edit_text2)).setText("alex5678!");
        change.findViewById(R.id.password_change_next_btn).performClick();
        // The server stores the value SHA256.createSH256 gives for the password, so the new one is
        // compared in that form.
        StandIn.waitFor(() -> SHA256.createSH256("alex5678!").equals(standIn.server.state.passwords.get("alex")));
        // Waits for the success dialog, whose positive button leads back to LoginActivity.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void aMalformedAddressAWrongOrShortCodeAndAnUnknownAddressAreTold() {
        Activity find = openFindAccount(R.id.findIdTab);
        // An address with nothing after the @ is refused before any code is sent, and shows the
        // first error message.
        type(find, R.id.inputEmailArea, "nobody@");
        confirm(find);
        StandIn.waitFor(() -> find.getString(R.string.emailverify_error_message01).equals(error(find, R.id.inputEmailArea)));

        type(find, R.id.inputEmailArea, "nobody@example.com");
        confirm(find);
        // A well-formed address gets a code even if no member holds it.
        StandIn.waitFor(() -> standIn.server.state.codes.containsKey("nobody@example.com")
                && find.findViewById(R.id.inputCertCodeArea).getVisibility() == View.VISIBLE);
        String code = standIn.server.state.codes.get("nobody@example.com");

        // Dropping the first character makes the code one short, which gives the second message.
        type(find, R.id.inputCertCodeArea, code.substring(1));
        confirm(find);
        StandIn.waitFor(() -> find.getString(R.string.emailverify_error_message02).equals(error(find, R.id.inputCertCodeArea)));

        // A wrong code of full length is picked so it never matches the real one: 654321 when the
        // real code is 123456, and 123456 otherwise. It gives the third message.
        type(find, R.id.inputCertCodeArea, code.equals("123456") ? "654321" : "123456");
        confirm(find);
        StandIn.waitFor(() -> find.getString(R.string.emailverify_error_message03).equals(error(find, R.id.inputCertCodeArea)));

        type(find, R.id.inputCertCodeArea, code);
        confirm(find);
        // The right code for an address that no member holds leads to FindAccountIdEmptyActivity.
        assertEquals(FindAccountIdEmptyActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }
}
