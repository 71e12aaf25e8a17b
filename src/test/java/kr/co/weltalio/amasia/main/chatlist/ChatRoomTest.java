package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.account.SignupTest;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.chatroom.ChatPhotoImageActivity;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.MessageModel;
import kr.co.weltalio.amasia.model.intent.ReportActivityIntent;
import kr.co.weltalio.amasia.util.AmasiaPreferences;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourMessageViewHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import testing.Controls;
import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Clears ChatListManager's static instance by reflection, so rooms that an earlier test in the
     * same JVM loaded or deleted do not show in this test's list.
     */
    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    /** Blocks are kept for the process; the next test starts with none. */
    @org.junit.After
    public void forgetBlocks() {
        // Undoes the block that the side-menu test makes; that block also drops the room from the
        // chat list.
        block.BlockManager.getInstance().setBlocked("mina", false);
    }

    /**
     * Clicks the row memberRoom picks and takes the intent that click started. It builds
     * ChatActivity from that intent through create, start and resume, and returns only once the
     * adapter holds a message, so callers can read rows at once.
     */
    static ChatActivity openRoom(ChatListFragment tab) {
        ChatScreens.memberRoom(tab.recyclerView).parentLayout.performClick();
        Intent intent = StandIn.nextScreen();
        ChatActivity room = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        StandIn.waitFor(() -> room.getAdapter().getItemCount() > 0);
        return room;
    }

    /**
     * Lays the list out at 1000 by 4000 pixels after an unspecified measure, so holders exist for
     * the rows that fit. Unlike ChatScreens.row it binds nothing itself, so a position outside the
     * laid-out rows gives null.
     */
    static RecyclerView.ViewHolder message(ChatActivity room, int position) {
        RecyclerView list = room.binding.mainLayout.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aSentTextShowsInTheRoomAndInThePartnersList() {
        ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        // Position 0 is the signed-in member's own message and position 1 is the partner's, which
        // is why the two holder casts differ.
        assertEquals(2, room.getAdapter().getItemCount());
        MyMessageViewHolder mine = (MyMessageViewHolder) message(room, 0);
        YourMessageViewHolder minas = (YourMessageViewHolder) message(room, 1);
        assertEquals("Hi Mina!", ((TextView) mine.getItemView().findViewById(R.id.message_textview)).getText().toString());
        assertEquals("Hi Tom, how are you?", ((TextView) minas.getItemView().findViewById(R.id.message_textview)).getText().toString());
        assertEquals("Mina", ((TextView) minas.getNameView()).getText().toString());

        room.binding.mainLayout.messageEdit.setText("Dinner tonight?");
        room.binding.mainLayout.sendButton.performClick();
        // The new row is read only after the count reaches 3, so it is the item at position 2.
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 3);
        assertEquals("Dinner tonight?", ((TextView) message(room, 2).itemView.findViewById(R.id.message_textview)).getText().toString());

        // Signing in as the partner checks the other side: the first list row must show the new
        // text as its last message and an unread count of 1.
        MainActivity minasMain = SignIn.as("mina", "mina1234");
        ChatListFragment minasTab = ChatScreens.chatTab(minasMain);
        StandIn.waitFor(() -> "Dinner tonight?".contentEquals(ChatScreens.row(minasTab.recyclerView, 0).lastMessageTextView.getText()));
        assertEquals("1", ChatScreens.row(minasTab.recyclerView, 0).unreadTextView.getText().toString());
    }

    /**
     * Writes a partner message straight into the server's messages table, with no route involved,
     * so it is already there when the room loads. The createdAt offset keeps the ids in order:
     * "m3" hashes to 3430 and "m4" to 3431, so m4's value is one larger, matching positions 2 and
     * 3.
     */
    private void minaSends(String id, String type, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("channelId", "tom_mina");
        message.addProperty("senderId", "mina");
        message.addProperty("type", type);
        message.addProperty("message", text);
        message.addProperty("createdAt", 1736000100000L + id.hashCode());
        standIn.server.state.table("messages").add(message);
    }

    /** A woman in Korea and a man abroad sign up through the app; each opens their room and reads the other's message, translated. */
    @Test
    public void aManAndAWomanWhoSignedUpReadEachOthersMessageInTheirRoom() {
        // Each sign-up is confirmed with the code the server keeps under its phone number. The
        // nextScreen call in between takes the screen the first sign-up led to.
        SignupTest.enterCode(SignupTest.openSmsCheck("hana", "hana1234!", "01077771111", R.id.btn_female, 27, "KR"),
                standIn.server.state.codes.get("01077771111"));
        StandIn.nextScreen();
        SignupTest.enterCode(SignupTest.openSmsCheck("jun", "jun12345!", "2025550111", R.id.btn_male, 30, "US"),
                standIn.server.state.codes.get("2025550111"));
        StandIn.waitFor(() -> standIn.server.state.members.containsKey("jun"));
        // The room and its two messages are written in by hand. j2's later createdAt puts the
        // reply after j1.
        standIn.server.state.table("channels").add(JsonParser.parseString(
                "{channelId: jun_hana, members: [jun, hana], femaleId: hana, pin: 10, paidBy: [jun]}").getAsJsonObject());
        standIn.server.state.table("messages").add(JsonParser.parseString(
                "{id: j1, channelId: jun_hana, senderId: jun, type: text, message: 'Hi Hana!', createdAt: 1736000000000}").getAsJsonObject());
        standIn.server.state.table("messages").add(JsonParser.parseString(
                "{id: j2, channelId: jun_hana, senderId: hana, type: text, message: '안녕하세요', createdAt: 1736000060000}").getAsJsonObject());
        // Each entry holds the account, its password, the position of the other account's message
        // and the text its translation row must show: for jun that is the reply at 1, for hana the
        // first message at 0.
        for (String[] reader : new String[][] {{"jun", "jun12345!", "1", "[en] 안녕하세요"}, {"hana", "hana1234!", "0", "[ko] Hi Hana!"}}) {
            ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as(reader[0], reader[1])));
            StandIn.waitFor(() -> reader[3].contentEquals(((TextView) message(room, Integer.parseInt(reader[2])).itemView
                    .findViewById(R.id.translate_textview)).getText()));
        }
    }

    @Test
    public void aVoiceRowPlaysAPhotoRowOpensThePhotoAndBackClosesTheRoom() {
        String voice = standIn.server.url() + "files/hello.m4a";
        // Registers the voice address with the shadow media player, with a 1000 ms duration and no
        // preparation delay, so the player has information for that source when the row is
        // clicked.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(1000, 0));
        minaSends("m3", "voice", voice);
        minaSends("m4", "image", standIn.server.url() + "files/beach.jpg");
        ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));

        message(room, 2).itemView.performClick();
        assertEquals(MessageModel.VoiceStatus.PLAYING, room.getAdapter().getMessage(2).getVoiceStatus());
        message(room, 3).itemView.performClick();
        // The photo screen receives the whole message model as a serializable extra, and its id
        // shows it is m4's.
        Intent photo = StandIn.nextScreen();
        assertEquals(ChatPhotoImageActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals("m4", ((MessageModel) photo.getSerializableExtra("INTENT_CHAT_IMAGE_MESSAGE_DATA")).getId());

        room.binding.mainLayout.headerBinding.backButton.performClick();
        assertTrue(room.isFinishing());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theMenuButtonOpensTheSideMenuWhoseTranslateReportAndBlockAct() {
        ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        ChatScreens.settle();
        // The partner's photo loads once its row is laid out.
        StandIn.waitFor(() -> ((kr.co.weltalio.amasia.ui.GradeImageView) room.findViewById(R.id.profile_imageview)).getMainImageView().getDrawable() != null);
        // Header, messages and input row (emoticon, plus, message, send, star), then the extra menu under it.
        Controls.assertUsable(room.getWindow().getDecorView());
        room.binding.mainLayout.plusButton.performClick();
        ChatScreens.settle();
        Controls.assertUsable(room.getWindow().getDecorView());
        room.binding.mainLayout.headerBinding.naviButton.performClick();
        // The host draws no frame of the window: the menu's slide moves as each frame's draw would move it.
        StandIn.waitFor(() -> {
            room.binding.drawerLayout.computeScroll();
            return room.binding.drawerLayout.isDrawerOpen(GravityCompat.END);
        });
        Controls.assertUsable(room.binding.naviView.getRoot());

        // Translation starts on. One click turns it off and stores true under a key made of
        // tom_mina followed by translate_disabled.
        assertTrue(room.binding.naviView.translateSwitch.isChecked());
        room.binding.naviView.translateSwitch.performClick();
        assertTrue(AmasiaPreferences.getInstance().getBoolean("tom_minatranslate_disabled"));

        room.binding.naviView.chatRoomReportButton.performClick();
        // The report screen gets a ReportActivityIntent under KEY_INTENT_VO whose target is the
        // partner's id.
        ReportActivityIntent report = (ReportActivityIntent) StandIn.nextScreen().getSerializableExtra("KEY_INTENT_VO");
        assertEquals("mina", report.getTargetId());

        // Blocking asks first. Confirming finishes the room, records a block with entry chat on
        // the server and drops the channel from the chat list.
        room.binding.naviView.chatRoomBlockButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(room::isFinishing);
        assertEquals("chat", standIn.server.state.table("blocks").get(0).get("entry").getAsString());
        assertEquals(null, ChatListManager.getInstance().findByChannelId("tom_mina"));
    }

    @Test
    public void leavingFromTheSideMenuDeletesTheRoom() {
        ChatActivity room = openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        // Leaving needs no confirmation. The whole messages table, not only this channel's rows,
        // must end up empty.
        room.binding.naviView.exitButton.performClick();
        StandIn.waitFor(room::isFinishing);
        assertTrue(standIn.server.state.table("messages").isEmpty());
        assertEquals(null, ChatListManager.getInstance().findByChannelId("tom_mina"));
    }
}
