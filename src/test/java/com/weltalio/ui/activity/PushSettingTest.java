package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.binding.PushSettingFragmentBinding;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PushSettingTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private PushSettingFragmentBinding openPushSettings() {
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        // The push entry and the switches are compound views; clicks go to their inner views,
        // named button and layout.
        menu.findViewById(R.id.push).findViewById(R.id.button).performClick();
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, StandIn.nextScreen()).setup().get();
        PushSettingFragmentBinding binding = PushSettingFragmentBinding.bind(((ViewGroup) page.findViewById(R.id.fragment_container)).getChildAt(0));
        // The page takes taps once the member's settings have come and checked the alert mode.
        StandIn.waitFor(() -> binding.radioGroup.getCheckedRadioButtonId() != View.NO_ID);
        return binding;
    }

    @Test
    public void turningPushesOffSurvivesAReload() {
        SignIn.as("mina", "mina1234");
        PushSettingFragmentBinding page = openPushSettings();
        // Pushes start on for mina, which shows the bottom section.
        assertEquals(View.VISIBLE, page.bottomView.getVisibility());

        // Turning pushes off hides the bottom section once the change is handled.
        page.switchBtn.findViewById(R.id.layout).performClick();
        StandIn.waitFor(() -> page.bottomView.getVisibility() == View.GONE);
        JsonObject stored = standIn.server.state.table("settings").get(0);
        assertEquals("mina", stored.get("userId").getAsString());

        PushSettingFragmentBinding reloaded = openPushSettings();
        StandIn.waitFor(() -> reloaded.bottomView.getVisibility() == View.GONE);
        // The reloaded switch's "on" view is invisible, so the off state came back from the
        // server.
        assertEquals(View.INVISIBLE, reloaded.switchBtn.findViewById(R.id.on).getVisibility());
    }

    @Test
    public void aPickedAlertModeAndTheMarketingConsentReachTheServer() {
        SignIn.as("tom", "tom12345");
        PushSettingFragmentBinding page = openPushSettings();
        // Tom's loaded alert mode is sound with vibration.
        assertEquals(R.id.noti_setting_sound_vibe_img, page.radioGroup.getCheckedRadioButtonId());

        page.notiSettingVibeImg.performClick();
        StandIn.waitFor(() -> !standIn.server.state.table("settings").isEmpty());
        JsonObject stored = standIn.server.state.table("settings").get(0);
        // Picking vibration alone is stored as pushType 2.
        assertEquals(2, stored.get("pushType").getAsInt());

        page.marketingSwitchBtn.findViewById(R.id.layout).performClick();
        JsonObject tom = standIn.server.state.members.get("tom");
        StandIn.waitFor(() -> tom.has("marketingAgreement"));
        // The consent is stored on the member record as the string "true".
        assertEquals("true", tom.get("marketingAgreement").getAsString());
        // The test waits for the alert dialog the consent change brings up before it reopens the
        // page.
        StandIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        PushSettingFragmentBinding reloaded = openPushSettings();
        // After the reload vibration is still checked, and the bottom section is visible because
        // pushes stayed on.
        StandIn.waitFor(() -> reloaded.radioGroup.getCheckedRadioButtonId() == R.id.noti_setting_vibe_img);
        assertEquals(View.VISIBLE, reloaded.bottomView.getVisibility());
    }

    @Test
    public void turningPushesOffKeepsThePickedAlertMode() {
        SignIn.as("tom", "tom12345");
        PushSettingFragmentBinding page = openPushSettings();
        page.notiSettingVibeImg.performClick();
        // The wait is on the value 2, not just on a row, so the vibration pick has landed before
        // pushes are turned off.
        StandIn.waitFor(() -> !standIn.server.state.table("settings").isEmpty()
                && standIn.server.state.table("settings").get(0).get("pushType").getAsInt() == 2);

        page.switchBtn.findViewById(R.id.layout).performClick();
        StandIn.waitFor(() -> page.bottomView.getVisibility() == View.GONE);
        JsonObject stored = standIn.server.state.table("settings").get(0);
        // Off is stored as "N", while pushType and the checked button keep the vibration pick.
        assertEquals("N", stored.get("pushOnOff").getAsString());
        assertEquals(2, stored.get("pushType").getAsInt());
        assertEquals(R.id.noti_setting_vibe_img, page.radioGroup.getCheckedRadioButtonId());
    }
}
