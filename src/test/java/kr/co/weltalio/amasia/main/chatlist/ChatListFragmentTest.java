/*
 * Tests the chats tab's list against the StandIn server. A tap on the room opens ChatActivity for
 * the partner and clears the unread mark both on screen and on the server. Leaving from the
 * long-press menu removes the room and its messages. ChatScreens.newProcess runs before each test
 * so the list state starts fresh.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ChatListFragmentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    public void theChatsTabListsTheRoomAndATapOpensItAndMarksItRead() {
        // Tom's room with Mina alone: no subscribed publisher's posts in his list.
        standIn.server.state.table("subscriptions").clear();
        // With the subscriptions cleared, the list holds only the room with mina.
        MainActivity main = SignIn.as("tom", "tom12345");
        ChatListFragment tab = ChatScreens.chatTab(main);

        ChatListAdapter.ViewHolder row = ChatScreens.memberRoom(tab.recyclerView);
        assertEquals(1, tab.recyclerView.getAdapter().getItemCount());
        assertEquals("Hi Tom, how are you?", row.lastMessageTextView.getText().toString());
        // The one unread message from Mina shows as "1" and is the whole of the manager's unread
        // count.
        assertEquals("1", row.unreadTextView.getText().toString());
        assertEquals(1, ChatListManager.getInstance().getUnreadCount());

        row.parentLayout.performClick();
        Intent room = StandIn.nextScreen();
        assertEquals(ChatActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("mina", room.getStringExtra(ChatActivity.EXTRA_PARTNER_ID));
        // The badge is hidden as soon as the tap is made, but the server's copy of message m2 is
        // marked read later, so the test waits on it before expecting the count to reach 0.
        assertEquals(View.GONE, ChatScreens.memberRoom(tab.recyclerView).unreadTextView.getVisibility());
        JsonObject minasMessage = standIn.server.state.table("messages").stream()
                .filter(m -> m.get("id").getAsString().equals("m2")).findFirst().get();
        StandIn.waitFor(() -> minasMessage.get("isRead").getAsBoolean());
        assertEquals(0, ChatListManager.getInstance().getUnreadCount());
    }

    @Test
    public void leavingARoomFromItsLongPressMenuEmptiesItAndTakesItOffTheList() {
        ChatListFragment tab = ChatScreens.chatTab(SignIn.as("mina", "mina1234"));
        // Mina long-presses the room she shares with Tom, whose channel is tom_mina, and picks
        // exit in the dialog that opens.
        ChatScreens.memberRoom(tab.recyclerView).parentLayout.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_textview).performClick();

        StandIn.waitFor(() -> tab.recyclerView.getAdapter().getItemCount() == 0);
        // Once the list has no rows the empty view shows, the server's messages are all gone and
        // the manager no longer knows the channel.
        assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
        assertTrue(standIn.server.state.table("messages").isEmpty());
        assertEquals(null, ChatListManager.getInstance().findByChannelId("tom_mina"));
    }
}
