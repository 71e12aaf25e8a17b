/*
 * Covers the chat room's extra menu for an account that holds 120 pins. The shared sendGift helper
 * opens the gift sheet and submits one gift. The tests then check pin balances, the new gift rows
 * on both sides, the refusal of a gift that costs more than the balance, and the star and pin
 * purchase screens.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PurchaseGiftDialogBinding;
import app.dialog.PurchasePinSheet;
import app.home.PurchaseGiftDialog;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyGiftMessageViewHolder;
import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.YourGiftMessageViewHolder;
import kr.co.weltalio.amasia.payment.PurchaseStarDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StandIn;

/** The chat room's extra menu: a gift, and a man's star and pin purchases. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    /** As Tom in Mina's room: the gift sheet from the extra menu; the gift at position is picked and sent. */
    private static PurchaseGiftDialog sendGift(ChatActivity room, int position) {
        room.binding.mainLayout.plusButton.performClick();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.gift_btn).performClick();
        // The sheet is a fragment, so it is looked up in the room's fragment manager. The wait
        // also needs its binding, three gifts and the owned pins shown as 120P before anything is
        // clicked.
        PurchaseGiftDialog[] dialog = new PurchaseGiftDialog[1];
        StandIn.waitFor(() -> {
            for (Fragment fragment : room.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PurchaseGiftDialog) dialog[0] = (PurchaseGiftDialog) fragment;
            }
            return dialog[0] != null && dialog[0].getBinding() != null
                    && dialog[0].getBinding().recyclerView.getAdapter().getItemCount() == 3
                    && "120P".contentEquals(dialog[0].getBinding().ownedPinTextView.getText());
        });
        PurchaseGiftDialogBinding sheet = dialog[0].getBinding();
        // Submit stays disabled until a gift is picked.
        assertFalse(sheet.submitButton.isEnabled());

        RecyclerView gifts = sheet.recyclerView;
        // The sheet's list is laid out at 1000 by 2000 so the gift at the given position has a
        // holder to click.
        gifts.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        gifts.layout(0, 0, 1000, 2000);
        gifts.findViewHolderForAdapterPosition(position).itemView.performClick();
        sheet.submitButton.performClick();
        return dialog[0];
    }

    @Test
    public void aPickedGiftIsSentToThePartnerForItsPins() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        PurchaseGiftDialog dialog = sendGift(room, 0);
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 3);
        // Once the gift is sent, the sheet is no longer added to the room.
        assertFalse(dialog.isAdded());

        JsonObject sent = standIn.server.state.table("messages").get(2);
        assertEquals("gift", sent.get("type").getAsString());
        assertEquals("rose", sent.get("message").getAsString());
        // The sender's 120 pins drop to 90, so the first gift costs 30. The partner's balance
        // reads 330 afterwards.
        assertEquals(90, standIn.server.state.members.get("tom").get("pin").getAsInt());
        assertEquals(330, standIn.server.state.members.get("mina").get("pin").getAsInt());
        // The stored value is rose, while both rows show Rose.
        RecyclerView.ViewHolder mine = ChatRoomTest.message(room, 2);
        assertTrue(mine instanceof MyGiftMessageViewHolder);
        assertEquals("Rose", ((TextView) mine.itemView.findViewById(R.id.messageTextView)).getText().toString());

        // Signed in as the partner, the list row shows the gift as its last message, and the room
        // shows it at position 2 as the other side's gift.
        ChatListFragment minasChats = ChatScreens.chatTab(SignIn.as("mina", "mina1234"));
        assertEquals("Rose", ChatScreens.memberRoom(minasChats.recyclerView).lastMessageTextView.getText().toString());
        ChatActivity minasRoom = ChatRoomTest.openRoom(minasChats);
        RecyclerView.ViewHolder hers = ChatRoomTest.message(minasRoom, 2);
        assertTrue(hers instanceof YourGiftMessageViewHolder);
        assertEquals("Rose", ((TextView) hers.itemView.findViewById(R.id.messageTextView)).getText().toString());
    }

    @Test
    public void aGiftBeyondThePinsHeldIsRefusedAndPinsAreOffered() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        // The gift at position 2 costs more than the 120 pins held, so submitting leads to an
        // alert with the not-enough-pin text. Its positive button opens PurchasePinSheet, and
        // neither the message count nor the balance changes.
        sendGift(room, 2);
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals(room.getString(R.string.chat_room_not_enough_pin),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));
        assertEquals(2, room.getAdapter().getItemCount());
        assertEquals(120, standIn.server.state.members.get("tom").get("pin").getAsInt());
    }

    @Test
    public void aMansStarAndPinButtonsOpenTheStarDialogAndThePinSheet() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.plusButton.performClick();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.star_btn).performClick();
        // The star button opens PurchaseStarDialog as the latest dialog, while the pin button
        // opens PurchasePinSheet as a fragment.
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseStarDialog);
        // The dialog shows the star packs; the frames it takes also let the bar take its next click.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.star_layout1).getVisibility() == View.VISIBLE);

        room.binding.mainLayout.bottomMenu.findViewById(R.id.pin_btn).performClick();
        StandIn.waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));
    }
}
