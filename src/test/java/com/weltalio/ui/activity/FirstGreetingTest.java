/*
 * Checks the first-greeting screen's limits and what it stores. open builds the screen and waits
 * until its character count text has loaded. save types a greeting and taps the save button. It
 * then waits until the info text changes or the screen finishes, and returns the refusal shown, or
 * null once the screen closes. Refused greetings must leave the member's greetingMessage on the
 * server empty. A saved greeting is stored as JSON whose "text" field holds the greeting, and it
 * fills the editor when the screen reopens.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.weltalio.chuluvs.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class FirstGreetingTest {
    /**
     * Each test gets its own StandIn rule instance.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the greeting screen as the profile screens do, once the saved greeting has loaded. */
    private static FirstGreetingActivity open() {
        FirstGreetingActivity activity = Robolectric.buildActivity(FirstGreetingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FirstGreetingActivity.class)).setup().get();
        TextView count = activity.findViewById(R.id.myinfo_change_first_msg_text_count);
        // A non-empty count text marks the saved greeting as loaded.
        StandIn.waitFor(() -> count.length() > 0);
        return activity;
    }

    /** Types the greeting, saves it and returns the refusal shown, or null once the screen closes. */
    private static String save(FirstGreetingActivity activity, String text) {
        TextView info = activity.findViewById(R.id.myinfo_change_first_msg_info);
        // The earlier text lets the wait notice a new message.
        String before = info.getText().toString();
        ((EditText) activity.findViewById(R.id.myinfo_change_first_msg_edit)).setText(text);
        activity.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(() -> !info.getText().toString().equals(before) || activity.isFinishing());
        return activity.isFinishing() ? null : info.getText().toString();
    }

    private JsonElement savedGreeting() {
        // Null while the member has never saved a greeting.
        return standIn.server.state.members.get("mina").get("greetingMessage");
    }

    @Test
    public void aGreetingUnderFiveCharactersIsRefused() {
        SignIn.as("mina", "mina1234");
        // "hi" has 2 characters, under the minimum of 5.
        assertEquals("Write at least 5 characters.", save(open(), "hi"));
        assertNull(savedGreeting());
    }

    @Test
    public void tooLongAndRestrictedGreetingsAreRefused() {
        SignIn.as("mina", "mina1234");
        FirstGreetingActivity activity = open();
        // 61 characters is one past the 60 allowed.
        assertEquals("Write at most 60 characters.", save(activity, "a".repeat(61)));
        // The same screen takes a second save after a refusal, so refusals leave it open.
        assertEquals("Your greeting holds a word that is not allowed.", save(activity, "Ask me for my Phone Number"));
        assertNull(savedGreeting());
    }

    @Test
    public void aSavedGreetingIsOnTheServerAndShowsNextTime() throws Exception {
        SignIn.as("mina", "mina1234");
        assertNull(save(open(), "Hello, nice to meet you"));
        // The stored value is a JSON string, and its "text" field holds the greeting.
        assertEquals("Hello, nice to meet you", new JSONObject(savedGreeting().getAsString()).getString("text"));

        FirstGreetingActivity again = open();
        EditText edit = again.findViewById(R.id.myinfo_change_first_msg_edit);
        // The editor fills only after the saved greeting loads, so the test waits for it.
        StandIn.waitFor(() -> edit.getText().toString().equals("Hello, nice to meet you"));
        assertTrue(again.findViewById(R.id.record_view).getVisibility() != View.VISIBLE);
    }
}
