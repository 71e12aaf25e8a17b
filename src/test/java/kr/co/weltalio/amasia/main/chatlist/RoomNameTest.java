/*
 * Checks renaming a chat room from the chat list. A long press on the member's room row opens a
 * menu, and its rename item starts RoomNameActivity, which hands the saved name back as the "name"
 * result extra. openRename drives that path and builds the started screen from the captured
 * intent. saveName types a name, presses the header's right button and waits for the screen to
 * finish with RESULT_OK. The test first saves a custom name, then saves an empty one and expects
 * the partner's nickname back.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.main.chatlist.chatroom.side.RoomNameActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.binding.WhiteHeaderBinding;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RoomNameTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    private RoomNameActivity openRename(ChatListFragment tab) {
        // The long press must come first, because the rename item is looked up in the most
        // recently shown dialog.
        ChatScreens.memberRoom(tab.recyclerView).parentLayout.performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.room_name_textview).performClick();
        // The click only records the started intent, so the activity is built here from that
        // intent and gets the extras the list sent.
        Intent intent = StandIn.nextScreen();
        return Robolectric.buildActivity(RoomNameActivity.class, intent).setup().get();
    }

    private String saveName(RoomNameActivity screen, String name) {
        ((EditText) screen.findViewById(R.id.edit_text)).setText(name);
        LovetingWhiteHeader header = screen.findViewById(R.id.header);
        // The save button sits inside the header's first child and is reached through its view
        // binding, not by id.
        WhiteHeaderBinding.bind(header.getChildAt(0)).rightTextButton.performClick();
        // Saving finishes the screen asynchronously, so the result code is read only after
        // isFinishing turns true.
        StandIn.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getStringExtra("name");
    }

    @Test
    public void aRoomRenamedFromTheListAndThenSavedEmptyGetsThePartnersNameBack() {
        ChatListFragment tab = ChatScreens.chatTab(SignIn.as("tom", "tom12345"));
        // This is a live reference to the first channel record, and the later assertions read the
        // server's edits to it without reloading.
        JsonObject room = standIn.server.state.table("channels").get(0);

        assertEquals("Sweetie", saveName(openRename(tab), "Sweetie"));
        assertEquals("Sweetie", room.getAsJsonObject("roomNames").get("tom").getAsString());
        // The list is refreshed through onResume, as on returning from the rename screen, and the
        // row is polled because the reload does not finish at once.
        tab.onResume();
        StandIn.waitFor(() -> {
            ChatListAdapter.ViewHolder row = ChatScreens.memberRoom(tab.recyclerView);
            return row != null && "Sweetie".contentEquals(row.nameTextView.getText());
        });

        RoomNameActivity again = openRename(tab);
        // The rename screen opens prefilled with the name saved before.
        assertEquals("Sweetie", ((EditText) again.findViewById(R.id.edit_text)).getText().toString());
        // An empty name clears the custom one: the screen returns the partner's nickname, Mina,
        // and the server stores that same value under tom.
        assertEquals("Mina", saveName(again, ""));
        assertEquals("Mina", room.getAsJsonObject("roomNames").get("tom").getAsString());
    }
}
