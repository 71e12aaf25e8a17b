/*
 * Picks a room colour through the side menu's colour screen and hands the result back to the room.
 * It then checks the room's background and the colour the server stores for the signed-in account
 * in that channel.
 */
package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;
import com.weltalio.ui.common.LovetingWhiteHeader;

import kr.co.weltalio.amasia.main.chatlist.chatroom.side.ColorChoiceActivity;
import kr.co.weltalio.amasia.ui.SelectedView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.binding.WhiteHeaderBinding;
import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RoomColorTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aColourPickedFromTheRoomMenuPaintsTheRoomAndIsKept() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.naviView.choiceRoomColorButton.performClick();
        Intent intent = shadowOf(room).getNextStartedActivityForResult().intent;
        // The colour screen is built from the very intent the room started, so it receives what
        // the room passed.
        ColorChoiceActivity choice = Robolectric.buildActivity(ColorChoiceActivity.class, intent).setup().get();
        ChatScreens.settle();
        Controls.assertUsable(choice.getWindow().getDecorView());
        // With no colour chosen before, the first swatch is marked.
        assertEquals(true, ((SelectedView) choice.findViewById(R.id.color1)).isMarked());

        choice.findViewById(R.id.color3).performClick();
        assertEquals(false, ((SelectedView) choice.findViewById(R.id.color1)).isMarked());
        // The header's first child is bound with WhiteHeaderBinding to reach its right text
        // button, which confirms the choice.
        WhiteHeaderBinding.bind(((LovetingWhiteHeader) choice.findViewById(R.id.header)).getChildAt(0)).rightTextButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());

        shadowOf(room).receiveResult(intent, Activity.RESULT_OK, shadowOf(choice).getResultIntent());
        // The third swatch comes back as #f0f8e2 in the room's background.
        assertEquals(Color.parseColor("#f0f8e2"), ((ColorDrawable) room.binding.mainLayout.bgView.getBackground()).getColor());
        // The channel object is taken before the wait, so the check needs the server to add colors
        // to that same object rather than replace it.
        JsonObject channel = standIn.server.state.table("channels").get(0);
        StandIn.waitFor(() -> channel.has("colors"));
        assertEquals("#f0f8e2", channel.getAsJsonObject("colors").getAsJsonObject("tom").get("color").getAsString());
    }
}
