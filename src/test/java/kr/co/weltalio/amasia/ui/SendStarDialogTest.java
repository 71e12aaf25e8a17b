/*
 * Opens SendStarDialog for tom with two amounts, 1 and 5, and records the listener's calls as
 * event strings. Tapping the amount tom can't cover gives a toast and a not-enough event and
 * leaves the dialog open. Tapping one he holds asks for confirmation and then sends that amount.
 */
package kr.co.weltalio.amasia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class SendStarDialogTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void moreStarsThanHeldAreRefusedAndAConfirmedAmountIsSent() {
        MainActivity main = SignIn.as("tom", "tom12345");
        List<String> events = new ArrayList<>();
        SendStarDialog dialog = new SendStarDialog(main, Arrays.asList(1, 5), new SendStarDialog.SendStarDialogListener() {
            @Override
            public void onPurchaseStar() {
                events.add("purchase");
            }

            @Override
            public void onNotEnoughStars() {
                events.add("not enough");
            }

            @Override
            public void onSendStar(int stars) {
                events.add("send " + stars);
            }
        });
        dialog.show();
        // Only two amounts are given, so the third option is hidden but still keeps its place in
        // the layout.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.star3).getVisibility());

        dialog.findViewById(R.id.star2).performClick();
        assertEquals(main.getString(R.string.star_dialog_need_more_star_info), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // A condition that already holds makes waitFor run exactly one frame before the second
        // tap.
        StandIn.waitFor(() -> true);

        dialog.findViewById(R.id.star1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> !dialog.isShowing());
        // The order shows that the refusal came first and that onPurchaseStar never fired.
        assertEquals(Arrays.asList("not enough", "send 1"), events);
        assertFalse(dialog.isShowing());
    }
}
