/*
 * Tests ChatListManager, MessageModel and MessageAdapter without a server. Rooms and messages are
 * built from JSON, fed to the singleton manager, and the visible list, the unread count and the
 * message kinds are read back. Before each test the process state is reset and tom is made the
 * current user, both in AppSession and in the saved session. This matters because whether a
 * message is "my" or "your" is judged against the signed-in user. After each test alex is
 * unblocked, because BlockManager is reached as a shared instance.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import block.BlockManager;

import kr.co.weltalio.amasia.model.ChatListModel;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.UserModel;

import messagelist.MessageAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import session.AppSession;

/** The chat list's rules: newest first, unread counts, hidden rooms, and the kinds of messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatListRulesTest {
    private final Gson gson = new Gson();

    @Before
    public void signedInAsTom() throws Exception {
        ChatScreens.newProcess();
        // Only userId and gender are set; every other field of the user model keeps Gson's
        // default.
        AppSession.getInstance().currentUser = gson.fromJson("{\"userId\":\"tom\",\"gender\":\"MALE\"}", UserModel.class);
        new prefs.UserPreference(androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .saveSession("token", "tom", "Tom", false);
    }

    @After
    public void unblock() {
        // Undoes the block set in the unread test so it cannot hide alex's rooms in a later test.
        BlockManager.getInstance().setBlocked("alex", false);
    }

    private ChatListModel room(String channelId, String partner, String sender, long time, int unread) {
        // Builds a room whose last message is the text "hi" from the sender at the given time,
        // with the id "x" plus the channel id. The JSON is built by concatenation, so the
        // arguments must not contain quotes.
        return gson.fromJson("{\"channelId\":\"" + channelId + "\",\"receiverInfo\":{\"userId\":\"" + partner + "\"},"
                + "\"unReadMessageCount\":" + unread + ",\"lastMessage\":{\"id\":\"x" + channelId + "\",\"channelId\":\""
                + channelId + "\",\"senderId\":\"" + sender + "\",\"type\":\"text\",\"message\":\"hi\",\"createdAt\":" + time + "}}",
                ChatListModel.class);
    }

    private static List<String> channels(List<ChatListModel> rooms) {
        List<String> ids = new ArrayList<>();
        for (ChatListModel room : rooms) ids.add(room.getChannelId());
        return ids;
    }

    private static MessageModel message(String channelId, String sender, String type, String text, long time) throws Exception {
        // The message id is "n" plus the time, so two messages built with the same time share an
        // id.
        return new MessageModel(new JSONObject().put("id", "n" + time).put("channelId", channelId).put("senderId", sender)
                .put("type", type).put("message", text).put("createdAt", time));
    }

    @Test
    public void aNewMessageMovesItsRoomFirstAndEqualTimesKeepTheirOrder() throws Exception {
        ChatListManager manager = ChatListManager.getInstance();
        List<ChatListModel> rooms = new ArrayList<>();
        // Forty rooms all tie at time 100, and "late" comes after them at 300.
        for (int i = 0; i < 40; i++) rooms.add(room("r" + i, "p" + i, "p" + i, 100, 0));
        rooms.add(room("late", "mina", "mina", 300, 0));
        manager.setChatList(rooms);

        manager.updateLastMessage(message("r7", "tom", "text", "news", 500));
        List<String> order = channels(manager.getVisibleChatList());
        // r7 moves to the front at 500 and late at 300 follows it. The rooms that tie at 100 keep
        // their order, r0 then r1, with r7 now taken out of them.
        assertEquals(Arrays.asList("r7", "late", "r0", "r1"), order.subList(0, 4));

        // A pin message changes the room's price, not its last message, so the room stays where it is.
        manager.updateLastMessage(message("late", "mina", "pin", "30", 900));
        assertEquals("r7", channels(manager.getVisibleChatList()).get(0));
        assertEquals("hi", manager.findByChannelId("late").getLastMessageModel().getMessage());
    }

    @Test
    public void unreadCountsOnlyRoomsThePartnerWroteLastAndBlockedPartnersAreHidden() {
        ChatListManager manager = ChatListManager.getInstance();
        ChatListModel noMessage = gson.fromJson("{\"channelId\":\"empty\",\"receiverInfo\":{\"userId\":\"jisoo\"},\"unReadMessageCount\":4}", ChatListModel.class);
        manager.setChatList(new ArrayList<>(Arrays.asList(room("a", "mina", "mina", 300, 3), room("b", "jisoo", "tom", 200, 2),
                room("c", "alex", "alex", 100, 5), noMessage)));
        // 8 is mina's 3 plus alex's 5. Room b's 2 is left out because tom wrote its last message,
        // and the empty room's 4 is left out because it has no last message.
        assertEquals(8, manager.getUnreadCount());

        BlockManager.getInstance().setBlocked("alex", true);
        // Blocking alex hides room c, and the room with no message is not in the visible list
        // either.
        assertEquals(Arrays.asList("a", "b"), channels(manager.getVisibleChatList()));

        manager.markAsRead("a");
        // Reading room a removes its 3 and leaves 5, since alex's count still counts while he is
        // blocked; an unknown channel changes nothing.
        assertEquals(5, manager.getUnreadCount());
        manager.markAsRead("unknown");
        assertEquals(5, manager.getUnreadCount());
    }

    @Test
    public void eachKindOfMessageGetsItsRowAndVideoShowsAsUnsupported() throws Exception {
        // The kind depends on the type and the sender: tom's text is MY_TEXT, mina's voice is
        // YOUR_VOICE, tom's star is a system row, and an unknown type is SYSTEM_UNSUPPORTED.
        assertEquals(MessageModel.MessageType.MY_TEXT, message("a", "tom", "text", "x", 1).getType());
        assertEquals(MessageModel.MessageType.YOUR_VOICE, message("a", "mina", "voice", "x", 1).getType());
        assertEquals(MessageModel.MessageType.SYSTEM_STAR, message("a", "tom", "star", "5", 1).getType());
        assertEquals(MessageModel.MessageType.SYSTEM_UNSUPPORTED, message("a", "mina", "sticker", "x", 1).getType());

        MessageAdapter adapter = new MessageAdapter();
        adapter.addMessages(Arrays.asList(message("a", "mina", "video", "x", 1), message("a", "mina", "image", "x", 2)));
        // The adapter's view type is the kind's ordinal. A video shows through the unsupported
        // row, while mina's image gets YOUR_PHOTO.
        assertEquals(MessageModel.MessageType.SYSTEM_UNSUPPORTED.ordinal(), adapter.getItemViewType(0));
        assertEquals(MessageModel.MessageType.YOUR_PHOTO.ordinal(), adapter.getItemViewType(1));
    }
}
