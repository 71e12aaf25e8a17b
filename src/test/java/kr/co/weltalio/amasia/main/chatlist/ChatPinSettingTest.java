/*
 * Tests changing a room's per-message price from the room's drawer. The room is opened as mina and
 * the drawer is opened with its button. The pin setting screen is built from the intent the room
 * started for a result, and the chosen price is checked on the server, in the room and in tom's
 * chat list. Because the setting screen is built apart from the room, its result is handed back to
 * the room by hand with receiveResult.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.ui.ChatPinSettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.PinSettingBinding;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ChatPinSettingTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aNewPriceSetFromTheRoomIsKeptAndToldInTheRoomAndTheList() throws Exception {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("mina", "mina1234")));
        // Before any change, the drawer shows the room's price of 10.
        assertEquals(View.VISIBLE, room.binding.naviView.pinView.getVisibility());
        assertEquals("10 P a message", room.binding.naviView.pinTextView.getText().toString());
        room.binding.mainLayout.headerBinding.naviButton.performClick();
        StandIn.waitFor(() -> {
            // computeScroll is called on each poll to step the drawer's animation until the drawer
            // reports itself open.
            room.binding.drawerLayout.computeScroll();
            return room.binding.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.END);
        });
        Controls.assertUsable(room.binding.naviView.getRoot());

        room.binding.naviView.pinView.performClick();
        Intent intent = shadowOf(room).getNextStartedActivityForResult().intent;
        ChatPinSettingActivity setting = Robolectric.buildActivity(ChatPinSettingActivity.class, intent).setup().get();
        ChatScreens.settle();
        Controls.assertUsable(setting.getWindow().getDecorView());
        // The binding is made on the first child of the content view, which is the setting
        // screen's root layout.
        PinSettingBinding binding = PinSettingBinding.bind(((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0));
        // The bar counts from the lowest price (10) in steps of 10: 57 on the bar is 50 + 10.
        binding.seekBar.setProgress(57);
        assertEquals("60 P", binding.pinTextview.getText().toString());
        binding.okBtn.performClick();
        StandIn.waitFor(setting::isFinishing);

        // The first channel on the server is this room, now priced at 60.
        JsonObject channel = standIn.server.state.table("channels").get(0);
        assertEquals(60, channel.get("pin").getAsInt());
        // Index 2 is the third message: the room's two earlier messages come first, then the price
        // notice, whose text is the new price.
        JsonObject told = standIn.server.state.table("messages").get(2);
        assertEquals("pin", told.get("type").getAsString());
        assertEquals("60", told.get("message").getAsString());
        // The setting screen's result intent is handed back to the room, which then shows the new
        // price.
        shadowOf(room).receiveResult(intent, Activity.RESULT_OK, shadowOf(setting).getResultIntent());
        assertEquals("60 P a message", room.binding.naviView.pinTextView.getText().toString());

        // In Tom's list the room's last message is now the price change, which names itself.
        ChatScreens.newProcess();
        ChatListFragment tomsTab = ChatScreens.chatTab(SignIn.as("tom", "tom12345"));
        assertEquals(room.getString(R.string.chat_list_pin), ChatScreens.memberRoom(tomsTab.recyclerView).lastMessageTextView.getText().toString());
    }
}
