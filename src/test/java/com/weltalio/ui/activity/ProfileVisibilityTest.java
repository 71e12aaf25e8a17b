package com.weltalio.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;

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

import app.binding.ProfileVisibilityBinding;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ProfileVisibilityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the page from the settings menu, once the member's choice has loaded. */
    private static ProfileVisibilityBinding openProfileVisibility() {
        // The menu's profile entry is a compound view, so the click goes to its inner button;
        // StandIn.nextScreen returns the intent that click started.
        SettingsActivity menu = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        menu.findViewById(R.id.profileOpen).findViewById(R.id.button).performClick();
        SettingsActivity page = Robolectric.buildActivity(SettingsActivity.class, StandIn.nextScreen()).setup().get();
        ProfileVisibilityBinding binding = ProfileVisibilityBinding.bind(((ViewGroup) page.findViewById(R.id.fragment_container)).getChildAt(0));
        StandIn.waitFor(() -> binding.radioBtn01.length() > 0);
        return binding;
    }

    @Test
    public void aChosenVisibilityIsKeptByTheServer() {
        SignIn.as("tom", "tom12345");
        ProfileVisibilityBinding page = openProfileVisibility();
        // Before any choice nothing is checked: -1 is RadioGroup's no-selection id, and the server
        // explanation stays hidden.
        assertEquals(View.GONE, page.explainFromServerTextArea.getVisibility());
        assertEquals(-1, page.radioGroup.getCheckedRadioButtonId());

        page.radioBtn02.performClick();
        JsonObject tom = standIn.server.state.members.get("tom");
        // The write is asynchronous, so the test waits for the field; the second button is stored
        // as the string "2".
        StandIn.waitFor(() -> tom.has("profileVisibility"));
        assertEquals("2", tom.get("profileVisibility").getAsString());

        // A fresh opening must check the second button from the server alone.
        ProfileVisibilityBinding reloaded = openProfileVisibility();
        assertEquals(R.id.radioBtn02, reloaded.radioGroup.getCheckedRadioButtonId());
        assertFalse(reloaded.radioBtn01.isChecked());
    }
}
