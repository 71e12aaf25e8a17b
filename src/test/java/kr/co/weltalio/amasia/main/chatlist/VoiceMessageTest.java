/*
 * Checks the voice-message path in a chat room. The plus button opens the bottom menu, and its
 * voice button adds a VoiceRecordingFragment tagged "voice". That fragment's send button either
 * refuses a clip under one second with a toast, or sends the clip as a voice message. The test
 * writes the clip's bytes itself through the fragment's private recorder field, then waits real
 * time before sending again. Success is checked three ways: a third adapter row of the sender's
 * voice type, the fragment's removal, and the record in the server's messages table.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyVoiceMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.voice.VoiceRecordingFragment;
import kr.co.weltalio.amasia.util.AMAudioRecorder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class VoiceMessageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    public void aClipUnderOneSecondIsRefusedAndALongerOneIsSentAsAVoiceMessage() throws Exception {
        // The record-audio permission is granted before the voice button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.plusButton.performClick();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.voice_btn).performClick();
        VoiceRecordingFragment recording = (VoiceRecordingFragment) room.getSupportFragmentManager().findFragmentByTag("voice");
        // A tap on a bound button ignores taps until the next frame has run (ButterKnife's debounce).
        StandIn.nextFrame();

        recording.getView().findViewById(R.id.send_btn).performClick();
        assertEquals(room.getString(R.string.chat_room_voice_too_short), ShadowToast.getTextOfLatestToast());
        // A refused clip adds no row, so the count stays at the room's two existing messages.
        assertEquals(2, room.getAdapter().getItemCount());

        // The device's microphone is not had here: the recorder's file gets its bytes from the test.
        Field recorder = VoiceRecordingFragment.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        try (FileOutputStream clip = new FileOutputStream(((AMAudioRecorder) recorder.get(recording)).getFilename())) {
            clip.write(new byte[]{1, 2, 3, 4});
        }
        // The clip's length is taken from the wall clock, so the test really waits past one second.
        new CountDownLatch(1).await(1100, TimeUnit.MILLISECONDS);
        StandIn.nextFrame();
        recording.getView().findViewById(R.id.send_btn).performClick();
        StandIn.waitFor(() -> {
            // Each poll advances the main looper by 100 ms so that work posted by the send can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return room.getAdapter().getItemCount() == 3;
        });

        assertTrue(ChatRoomTest.message(room, 2) instanceof MyVoiceMessageViewHolder);
        // After a successful send the voice fragment is removed.
        assertEquals(null, room.getSupportFragmentManager().findFragmentByTag("voice"));
        JsonObject sent = standIn.server.state.table("messages").get(2);
        assertEquals("voice", sent.get("type").getAsString());
        // The message body is a URL on the test server under files/audio-.
        assertTrue(sent.get("message").getAsString().startsWith(standIn.server.url() + "files/audio-"));
        // voiceTime is counted in milliseconds, so the 1100 ms wait before sending yields at least
        // 1000.
        assertTrue(sent.get("voiceTime").getAsInt() >= 1000);
    }
}
