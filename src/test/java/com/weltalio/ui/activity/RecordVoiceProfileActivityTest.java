/*
 * Tests the voice greeting recorder used in sign-up, moving the main looper's clock so the
 * recorder's countdown runs. The @Before hook puts a sign-up member with a server-issued phone
 * code into AppSession, and the screen sends that member along with the greeting when it submits.
 * record is public so the photo step's test can reuse the same recording path. The tests cover a
 * full thirty-second recording and sign-up, a recording refused as too short, redo during a
 * recording, and stopping playback.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.DefaultButton;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.model.SignupUserModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import session.AppSession;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RecordVoiceProfileActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** A member whose phone code was sent, as the SMS step leaves the sign-up. */
    @Before
    public void signupUser() {
        SignupUserModel user = new SignupUserModel();
        user.setCountry("US");
        user.setUserId("voicy");
        user.setPassword("voicy123!");
        user.setNickname("Voicy");
        user.setPhone("01033334444");
        user.setCertcode(standIn.server.state.issueCode("01033334444"));
        AppSession.getInstance().signupUser = user;
    }

    /** Lets the time pass a second at a time, as the recorder's countdown ticks. */
    private static void idle(Duration time) {
        // Time is consumed in chunks of at most 1000 ms: 31 s gives 31 steps of 1000 ms, while 10
        // ms gives one step of 10 ms.
        for (long ms = time.toMillis(); ms > 0; ms -= 1000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(ms, 1000)));
    }

    /** Records until the thirty-second cap and submits the greeting. */
    public static void record(Activity screen) throws Exception {
        screen.findViewById(R.id.playBtn).performClick();
        // Thirty-one seconds runs past the thirty-second cap, so the recording ends on its own.
        idle(Duration.ofSeconds(31));
        // Robolectric's recorder writes nothing into the clip it opened: these bytes stand in for the microphone's.
        File[] clips = screen.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a"));
        // Exactly one clip must exist in the cache directory.
        assertEquals(1, clips.length);
        // These three bytes are what the upload's length is later checked against.
        Files.write(clips[0].toPath(), new byte[] {1, 2, 3});
        screen.findViewById(R.id.submitBtn).performClick();
    }

    @Test
    public void recordUntilTheThirtySecondCapAndSignUpWithTheGreeting() throws Exception {
        Activity screen = Robolectric.buildActivity(RecordVoiceProfileActivity.class).setup().get();
        record(screen);
        // A successful submission opens FragmentContextActivity.
        assertEquals(FragmentContextActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
        String greeting = standIn.server.state.members.get("voicy").get("greetingMessage").getAsString();
        // The greeting must name a voice upload and carry a length of 30000 ms, the thirty-second
        // cap.
        assertTrue(greeting, greeting.contains("voice-") && greeting.contains("\"time\":30000"));
        assertEquals(3, standIn.server.state.uploads.values().iterator().next().bytes().length);
        // After submitting, no .m4a clip is left in the cache.
        assertEquals(0, screen.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a")).length);
    }

    @Test
    public void aGreetingUnderTenSecondsIsRefused() {
        Activity screen = Robolectric.buildActivity(RecordVoiceProfileActivity.class).setup().get();
        screen.findViewById(R.id.playBtn).performClick();
        // The second playBtn click stops the recording at 9 s, under ten seconds; the short idles
        // let the clicks' posted work run.
        idle(Duration.ofSeconds(9));
        screen.findViewById(R.id.playBtn).performClick();
        idle(Duration.ofMillis(10));
        screen.findViewById(R.id.submitBtn).performClick();
        idle(Duration.ofMillis(10));
        assertEquals(screen.getString(R.string.voice_greeting_too_short), ShadowToast.getTextOfLatestToast());
        // A refused greeting neither uploads anything nor creates the member.
        assertTrue(standIn.server.state.uploads.isEmpty());
        assertNull(standIn.server.state.members.get("voicy"));
    }

    @Test
    public void redoDuringARecordingKeepsSubmitDisabledAfterTheThirtySeconds() {
        Activity screen = Robolectric.buildActivity(RecordVoiceProfileActivity.class).setup().get();
        screen.findViewById(R.id.playBtn).performClick();
        // Redo at 12 s, then 20 s more, carries the clock 32 s past the start, beyond where the
        // first recording would have capped.
        idle(Duration.ofSeconds(12));
        screen.findViewById(R.id.redoBtn).performClick();
        idle(Duration.ofSeconds(20));
        DefaultButton submit = screen.findViewById(R.id.submitBtn);
        assertEquals(DefaultButton.DefaultButtonState.Disable, submit.getState());
    }

    @Test
    public void stoppingThePlaybackStopsTheSound() {
        Activity screen = Robolectric.buildActivity(RecordVoiceProfileActivity.class).setup().get();
        screen.findViewById(R.id.playBtn).performClick();
        idle(Duration.ofSeconds(12));
        screen.findViewById(R.id.playBtn).performClick();
        idle(Duration.ofSeconds(1));
        // The 12 s clip is registered with ShadowMediaPlayer as 12000 ms long so a player can
        // prepare it, and the create listener collects each player's shadow.
        File clip = screen.getCacheDir().listFiles((dir, name) -> name.endsWith(".m4a"))[0];
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(12000, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        // The third playBtn click plays the clip and the fourth stops it; END shows the player was
        // released, not just paused.
        screen.findViewById(R.id.playBtn).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        screen.findViewById(R.id.playBtn).performClick();
        idle(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }
}
