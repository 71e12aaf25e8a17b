package kr.co.weltalio.amasia.main.chatlist;

import static org.junit.Assert.assertTrue;

import android.view.View;

import app.dialog.PurchasePinSheet;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import kr.co.weltalio.amasia.payment.PurchaseStarDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class RoomPurchaseTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Before
    public void newProcess() throws Exception {
        ChatScreens.newProcess();
    }

    @Test
    public void aMansStarAndPinButtonsOpenTheStarDialogAndThePinSheet() {
        ChatActivity room = ChatRoomTest.openRoom(ChatScreens.chatTab(SignIn.as("tom", "tom12345")));
        room.binding.mainLayout.plusButton.performClick();
        room.binding.mainLayout.bottomMenu.findViewById(R.id.star_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PurchaseStarDialog);
        // The dialog shows the star packs; the frames it takes also let the bar take its next click.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.star_layout1).getVisibility() == View.VISIBLE);

        room.binding.mainLayout.bottomMenu.findViewById(R.id.pin_btn).performClick();
        StandIn.waitFor(() -> room.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));
    }
}
