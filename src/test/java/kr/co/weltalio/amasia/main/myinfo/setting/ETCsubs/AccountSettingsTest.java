/*
 * Checks the account screens reached from SettingsActivity: changing the password after confirming
 * the current one, the rules for a new password, and changing the email after a password check.
 * Before each test mina signs in through the login screen. logIn returns the intent the login
 * starts, so calling it again later also proves which password the server accepts.
 * openFromSettings clicks a settings row, checks which screen it starts and builds that screen.
 * The server's passwords map holds SHA256.createSH256 of each password, so the assertions compare
 * against that value.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SettingsActivity;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.util.SHA256;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void logIn() {
        // mina1234 is the starting password, and the refused-change test checks that it is still
        // stored at the end.
        logIn("mina1234");
    }

    private static Intent logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText("mina");
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        // Returns the intent of the started screen; after a successful login it names
        // MainActivity.
        return StandIn.nextScreen();
    }

    /** Opens the settings row's screen, as the settings screen starts it. */
    private static <T extends Activity> T openFromSettings(int row, Class<T> screen) {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(row).performClick();
        Intent next = StandIn.nextScreen();
        // Fails at once if the row starts a different screen from the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        // The frame before the click lets the button accept taps again after an earlier click, and
        // the frame after runs what the click posted.
        StandIn.nextFrame();
        screen.findViewById(button).performClick();
        StandIn.nextFrame();
    }

    private static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown, otherwise the text of the alert's standard
        // message view.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void changeThePasswordAfterCheckingTheCurrentOne() {
        PasswordActivity password = openFromSettings(R.id.password, PasswordActivity.class);
        type(password, R.id.password_edit_text, "mina1234", R.id.password_next_btn);
        Intent next = StandIn.nextScreen();
        assertEquals(PasswordChangeActivity.class.getName(), next.getComponent().getClassName());

        PasswordChangeActivity change = Robolectric.buildActivity(PasswordChangeActivity.class, next).setup().get();
        ((EditText) change.findViewById(R.id.password_change_edit_text2)).setText("mina5678!");
        type(change, R.id.password_change_edit_text1, "mina5678!", R.id.password_change_next_btn);
        // Waits first for the server's stored value to match the new password, then for the
        // success dialog.
        StandIn.waitFor(() -> SHA256.createSH256("mina5678!").equals(standIn.server.state.passwords.get("mina")));
        StandIn.waitFor(() -> change.getString(R.string.etc_pw_change_change).equals(latestDialogMessage()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button returns to SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        // The new password is the one the screens now check.
        PasswordActivity again = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        type(again, R.id.password_edit_text, "mina5678!", R.id.password_next_btn);
        assertEquals(PasswordChangeActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        // ... and the one the server takes at the next login.
        assertEquals(MainActivity.class.getName(), logIn("mina5678!").getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordOrAWeakOrUnconfirmedNewOneIsRefused() {
        PasswordActivity password = openFromSettings(R.id.password, PasswordActivity.class);
        // One extra character makes the password wrong, and the error dialog appears.
        type(password, R.id.password_edit_text, "mina12345", R.id.password_next_btn);
        assertEquals(password.getString(R.string.etc_email_pwd_wrong), latestDialogMessage());

        PasswordChangeActivity change = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        View weak = change.findViewById(R.id.password_change_pwd_error1);
        View unconfirmed = change.findViewById(R.id.password_change_pwd_error2);
        // Each candidate breaks one rule: too short, no symbol, no digit, or no letter, and each
        // must show the weak error.
        for (String rulesBroken : new String[] {"short1!", "longenough1", "longenough!", "12345678!"}) {
            type(change, R.id.password_change_edit_text1, rulesBroken, R.id.password_change_next_btn);
            assertEquals(rulesBroken, View.VISIBLE, weak.getVisibility());
        }
        ((EditText) change.findViewById(R.id.password_change_edit_text2)).setText("other123!");
        // good1234! meets the rules, so the weak error hides, and its mismatch with other123!
        // shows the confirmation error.
        type(change, R.id.password_change_edit_text1, "good1234!", R.id.password_change_next_btn);
        assertEquals(View.INVISIBLE, weak.getVisibility());
        assertEquals(View.VISIBLE, unconfirmed.getVisibility());
        // No change reached the server, which still holds the value for mina1234.
        assertEquals(SHA256.createSH256("mina1234"), standIn.server.state.passwords.get("mina"));
    }

    @Test
    public void changeTheEmailAfterCheckingThePassword() {
        EmailActivity email = openFromSettings(R.id.email, EmailActivity.class);
        type(email, R.id.email_password_edit_text, "mina1234", R.id.email_password_next_btn);
        Intent next = StandIn.nextScreen();
        assertEquals(EmailChangeActivity.class.getName(), next.getComponent().getClassName());
        // The password check screen finishes once it has started the change screen.
        assertTrue(email.isFinishing());

        EmailChangeActivity change = Robolectric.buildActivity(EmailChangeActivity.class, next).setup().get();
        type(change, R.id.email_change_edit_text, "mina.example.com", R.id.email_change_next_btn);
        // An address without @ is refused with this dialog.
        assertEquals(change.getString(R.string.emailverify_error_message01), latestDialogMessage());

        type(change, R.id.email_change_edit_text, "mina@example.com", R.id.email_change_next_btn);
        StandIn.waitFor(change::isFinishing);
        // The new address is stored on mina's member record on the server.
        assertEquals("mina@example.com", standIn.server.state.members.get("mina").get("email").getAsString());
    }
}
