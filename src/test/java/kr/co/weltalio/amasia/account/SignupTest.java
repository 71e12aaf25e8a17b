/*
 * Walks sign-up from the launcher through the terms, the ID and password step, the personal info
 * step and the SMS check, and shares that walk with other tests through public static helpers.
 * openProfile and openSmsCheck build each screen from the intent the previous one opened and
 * assert its class, so a change in screen order fails here first. enterCode and goOnFromCompletion
 * carry on from the SMS screen to the photo step. The tests check the profile step's layout and
 * password boxes, a full sign-up followed by login, wrong, expired and over-limit codes, and a
 * taken ID reported in the server's words.
 */
package kr.co.weltalio.amasia.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;


import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.feature.signup.agreement.SignupAgreementActivity;
import com.weltalio.ui.LoginActivity;
import com.weltalio.ui.activity.SplashActivity;
import com.weltalio.ui.activity.FragmentContextActivity;
import com.weltalio.ui.activity.SignupMediaInfoActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.Controls;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** From the launcher's intro and its sign-up button to the SMS code screen, with the code sent to the phone. */
    private Activity openSmsCheck(String id, String password, String phone) {
        // The defaults are the female button, age 27 and KR.
        return openSmsCheck(id, password, phone, R.id.btn_female, 27, "KR");
    }

    /** The same, as a member of the given gender button, age and country (KR: the first province). */
    public static Activity openSmsCheck(String id, String password, String phone, int gender, int age, String country) {
        Activity profile = openProfile();
        ((EditText) profile.findViewById(R.id.signup_id)).setText(id);
        ((EditText) profile.findViewById(R.id.signup_pwd)).setText(password);
        ((EditText) profile.findViewById(R.id.signup_pwd_confirm)).setText(password);
        ((EditText) profile.findViewById(R.id.signup_nickname)).setText("New " + id);
        profile.findViewById(R.id.profile_btn_next).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(SignupInfoActivity.class.getName(), next.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(SignupInfoActivity.class, next).setup().get();
        info.findViewById(gender).performClick();
        // The loops assume a tens digit that starts at 2 and cycles 2 through 9 and then 1, and a
        // units digit that starts at 0. For 27 the tens loop makes no clicks and the units loop
        // makes 7. The age must lie between 10 and 99 so that its tens digit is one the cycle
        // reaches.
        for (int tens = 2; tens != age / 10; tens = tens % 9 + 1) info.findViewById(R.id.btn_10th_digit).performClick();
        for (int units = 0; units != age % 10; units++) info.findViewById(R.id.btn_single_digit).performClick();
        ((CheckBox) info.findViewById(R.id.access_oversee)).setChecked(!country.equals("KR"));
        Spinner place = info.findViewById(R.id.spinner_province);
        // For KR the loop never runs and the first province stays selected; otherwise the entry
        // equal to the country's display name in the default locale is selected.
        for (int i = 0; !country.equals("KR") && i < place.getCount(); i++) {
            if (place.getItemAtPosition(i).equals(new Locale("", country).getDisplayCountry())) place.setSelection(i);
        }
        info.findViewById(R.id.info_next_btn).performClick();
        next = StandIn.nextScreen();
        assertEquals(SignupSmsActivity.class.getName(), next.getComponent().getClassName());

        Activity sms = Robolectric.buildActivity(SignupSmsActivity.class, next).setup().get();
        ((EditText) sms.findViewById(R.id.sms_phone_editText)).setText(phone);
        sms.findViewById(R.id.send_code_btn).performClick();
        // The code field's presence is taken as the sign that sending has finished.
        StandIn.waitFor(() -> sms.findViewById(R.id.certcode_edittext) != null);
        return sms;
    }

    /** From the launcher's intro and its sign-up button, past the terms, to the ID, password and nickname step. */
    private static Activity openProfile() {
        // The splash screen opens the intro, and the intro is built from the intent it started.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity intro = Robolectric.buildActivity(IntroActivity.class, StandIn.nextScreen()).setup().get();
        intro.findViewById(R.id.signupButton).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(SignupAgreementActivity.class.getName(), next.getComponent().getClassName());

        Activity agreement = Robolectric.buildActivity(SignupAgreementActivity.class, next).setup().get();
        // Agreeing to everything enables the submit button to move on to the profile step.
        agreement.findViewById(R.id.allAgreeButton).performClick();
        agreement.findViewById(R.id.submitBtn).performClick();
        next = StandIn.nextScreen();
        assertEquals(SignupProfileActivity.class.getName(), next.getComponent().getClassName());

        return Robolectric.buildActivity(SignupProfileActivity.class, next).setup().get();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theProfileStepsClearButtonsSitByTheirFieldsNextComesAfterThemAndEachBoxShowsItsOwnPassword() {
        Activity profile = openProfile();
        StandIn.nextFrame();
        Controls.assertUsable(profile.getWindow().getDecorView());
        int[] rows = {R.id.signup_id, R.id.bt_delete_id, R.id.signup_pwd, R.id.bt_delete_pwd, R.id.signup_pwd_confirm,
                R.id.bt_delete_pwd_confirm, R.id.signup_nickname, R.id.bt_delete_nickname};
        // The ids come in pairs, field then clear button, and each pair must share one parent row.
        for (int i = 0; i < rows.length; i += 2) {
            assertSame(profile.findViewById(rows[i]).getParent(), profile.findViewById(rows[i + 1]).getParent());
        }
        // Next must sit below the nickname's row, not merely below the field itself.
        assertTrue(profile.findViewById(R.id.profile_btn_next).getTop() > ((View) profile.findViewById(R.id.signup_nickname).getParent()).getBottom());
        assertFalse(profile.findViewById(R.id.signup_email).isShown());
        assertFalse(profile.findViewById(R.id.signup_invitecode).isShown());

        EditText password = profile.findViewById(R.id.signup_pwd), confirm = profile.findViewById(R.id.signup_pwd_confirm);
        // Each show-password box must toggle only its own field: the first reveals the password,
        // and the second reveals the confirmation while the first hides its field again.
        assertTrue(hidesText(password) && hidesText(confirm));
        ((CheckBox) profile.findViewById(R.id.password_show_pwd_checkBox1)).setChecked(true);
        assertTrue(!hidesText(password) && hidesText(confirm));
        ((CheckBox) profile.findViewById(R.id.password_show_pwd_checkBox2)).setChecked(true);
        ((CheckBox) profile.findViewById(R.id.password_show_pwd_checkBox1)).setChecked(false);
        assertTrue(hidesText(password) && !hidesText(confirm));
    }

    private static boolean hidesText(EditText field) {
        return field.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public static void enterCode(Activity sms, String code) {
        // The buttons take one click a second (ThrottledClickListener).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) sms.findViewById(R.id.certcode_edittext)).setText(code);
        sms.findViewById(R.id.sms_check_checkout_btn).performClick();
    }

    /** From the completion screen, which the app opens next, on to the new member's photo and greeting. */
    public static ActivityController<SignupMediaInfoActivity> goOnFromCompletion() {
        Intent complete = StandIn.nextScreen();
        assertEquals(FragmentContextActivity.class.getName(), complete.getComponent().getClassName());
        Robolectric.buildActivity(FragmentContextActivity.class, complete).setup().get().findViewById(R.id.next_btn).performClick();
        Intent media = StandIn.nextScreen();
        assertEquals(SignupMediaInfoActivity.class.getName(), media.getComponent().getClassName());
        // A controller is returned rather than the activity, so callers can pause and resume the
        // screen.
        return Robolectric.buildActivity(SignupMediaInfoActivity.class, media).setup();
    }

    @Test
    public void signUpWithTheSmsCodeThenLogInAsTheNewMember() {
        Activity sms = openSmsCheck("newbie", "newbie12!", "01055550000");
        String code = standIn.server.state.codes.get("01055550000");
        assertNotNull(code);
        enterCode(sms, code);

        Intent complete = StandIn.nextScreen();
        assertEquals(FragmentContextActivity.class.getName(), complete.getComponent().getClassName());
        // The new record carries the nickname openSmsCheck built from the ID.
        assertEquals("New newbie", standIn.server.state.members.get("newbie").get("nickname").getAsString());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_id)).setText("newbie");
        ((EditText) login.findViewById(R.id.login_password)).setText("newbie12!");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void wrongAndExpiredCodesAreRefusedAndTheCodesAreLimited() {
        Activity sms = openSmsCheck("late", "late1234!", "01055551111");
        String code = standIn.server.state.codes.get("01055551111");

        // Whichever of the two codes differs from the issued one is entered, so it is always
        // wrong.
        enterCode(sms, code.equals("000000") ? "111111" : "000000");
        StandIn.waitFor(() -> sms.getString(R.string.profile_SMS_recheck_code).equals(ShadowToast.getTextOfLatestToast()));

        JsonObject sent = standIn.server.state.table("codesSent").get(0);
        // Moving sentAt back by three minutes and 1 ms, that is 180001 ms, puts the code just past
        // its validity, which the expired toast confirms.
        sent.addProperty("sentAt", System.currentTimeMillis() - 3 * 60 * 1000 - 1);
        enterCode(sms, code);
        StandIn.waitFor(() -> sms.getString(R.string.profile_SMS_code_expired).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, standIn.server.state.members.get("late"));

        // Five codes are the limit; the sixth is refused.
        sent.addProperty("count", 5);
        // Resend is enabled by hand, and a second passes before the click so that the throttled
        // listener takes it.
        sms.findViewById(R.id.sms_check_resend_btn).setEnabled(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sms.findViewById(R.id.sms_check_resend_btn).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && sms.getString(R.string.profile_SMS_dialog_limit_info).equals(
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
    }

    @Test
    public void aTakenIdIsToldInTheServersWords() {
        Activity sms = openSmsCheck("mina", "mina5678!", "01055552222");
        enterCode(sms, standIn.server.state.codes.get("01055552222"));
        StandIn.waitFor(() -> "the id is taken".equals(ShadowToast.getTextOfLatestToast()));
    }
}
