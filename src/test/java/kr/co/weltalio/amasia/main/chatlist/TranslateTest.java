/*
 * Checks how a chat room shows a partner's text messages. A message in a language other than the
 * reader's gets a translation line under it, and its translate icon is hidden. A partner message
 * already in the reader's language keeps the icon and shows no translation line. The test seeds
 * one more message into the server's messages table before signing in, opens the room and polls
 * until that row's translation view turns visible.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.google.gson.JsonObject;
import android.widget.TextView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    public void aPartnersMessageInAnotherLanguageGetsItsTranslationUnderIt() {
        // Tom reads English and Mina writes Korean; her English message needs no translation.
        JsonObject korean = new JsonObject();
        korean.addProperty("id", "m3");
        korean.addProperty("channelId", "tom_mina");
        korean.addProperty("senderId", "mina");
        korean.addProperty("type", "text");
        korean.addProperty("message", "저녁 먹었어요?");
        korean.addProperty("createdAt", 1736000120000L);
        // The message is added before the room opens, so it is loaded with the room and appears at
        // adapter position 2.
        standIn.server.state.table("messages").add(korean);

        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        StandIn.waitFor(() -> {
            TextView translation = ChatRoomTest.message(room, 2).itemView.findViewById(R.id.translate_textview);
            return translation.getVisibility() == View.VISIBLE;
        });
        View row = ChatRoomTest.message(room, 2).itemView;
        // The expected translation is the original text prefixed with [en], and the icon is gone
        // once the translation shows.
        assertEquals("[en] 저녁 먹었어요?", ((TextView) row.findViewById(R.id.translate_textview)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.translate_icon).getVisibility());
        // Position 1 holds the partner's English message: it keeps the icon and has no translation
        // line.
        View english = ChatRoomTest.message(room, 1).itemView;
        assertEquals(View.VISIBLE, english.findViewById(R.id.translate_icon).getVisibility());
        assertEquals(View.GONE, english.findViewById(R.id.translate_textview).getVisibility());
    }
}
