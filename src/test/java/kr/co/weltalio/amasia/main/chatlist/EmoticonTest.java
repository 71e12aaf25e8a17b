/*
 * Sends an emoticon from the chat room's picker. The test opens the picker dialog, switches to its
 * second group, finds the page the pager is showing and clicks one slot, then checks both the new
 * row and the stored message.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.main.chatlist.chatroom.holder.MyEmoticonMessageViewHolder;
import kr.co.weltalio.amasia.model.Emoticon;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.Controls;
import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class EmoticonTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void anEmoticonPickedFromTheSecondGroupIsSent() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.emoticonButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ChatScreens.settle();
        Controls.assertUsable(dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.emoticon2_btn).performClick();
        // After one frame the pager is measured and laid out at 1000 by 800, so the pages it keeps
        // have views to search.
        StandIn.nextFrame();
        ViewPager pager = dialog.findViewById(R.id.viewpager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 800);
        // The dialog opens on its fourth page: slot 2 there is the 27th emoticon of the group.
        View current = null;
        // Among the pages the pager holds, the shown one is recognised by the tag on its first
        // slot. With e2_25 there, slot 2 is e2_27, the value checked below; if no page matches,
        // current stays null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if ("e2_25".equals(((Emoticon) page.findViewById(R.id.img0).getTag()).getRawValue())) current = page;
        }
        current.findViewById(R.id.img2).performClick();

        assertTrue(!dialog.isShowing());
        // Position 2 and table index 2 hold the new message, after the room's two stored ones.
        StandIn.waitFor(() -> room.getAdapter().getItemCount() == 3);
        assertTrue(ChatRoomTest.message(room, 2) instanceof MyEmoticonMessageViewHolder);
        JsonObject sent = standIn.server.state.table("messages").get(2);
        assertEquals("emoticon", sent.get("type").getAsString());
        assertEquals("e2_27", sent.get("message").getAsString());
    }
}
