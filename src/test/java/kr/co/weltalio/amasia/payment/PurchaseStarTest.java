package kr.co.weltalio.amasia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.weltalio.chuluvs.R;

import app.dialog.PurchasePinSheet;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import source.PurchaseSource;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PurchaseStarTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * A one-element array, so the anonymous listener can write the total it is handed.
     */
    private final int[] purchased = {0};

    /** Opens the star dialog as a member's screens do: a pin request opens the pin sheet. */
    private PurchaseStarDialog openStarDialog(MainActivity main) {
        PurchaseStarDialog dialog = new PurchaseStarDialog(main);
        dialog.setListener(new PurchaseStarDialog.StarPurchaseListener() {
            @Override
            public void onConfirmed() {
                new PurchasePinSheet(PurchaseSource.PROFILE).show(main.getSupportFragmentManager(), null);
            }

            @Override
            public void onPurchased(int totalStars) {
                purchased[0] = totalStars;
            }
        });
        dialog.show();
        // Waiting for the third option to show makes sure the dialog has finished setting up its
        // options before a test taps one.
        StandIn.waitFor(() -> dialog.findViewById(R.id.star_layout3).getVisibility() == View.VISIBLE);
        return dialog;
    }

    private static void confirm() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With a condition that already holds, waitFor runs exactly one frame, enough for the
        // click's effects to take place.
        StandIn.waitFor(() -> true);
    }

    private long server(String userId, String balance) {
        return standIn.server.state.members.get(userId).get(balance).getAsLong();
    }

    @Test
    public void buyingStarsWithTooFewPinsLeadsToThePinSheet() {
        MainActivity main = SignIn.as("alex", "alex1234");
        PurchaseStarDialog dialog = openStarDialog(main);
        // alex has too few pins for the first option, so confirming leads to the need-more dialog
        // rather than a purchase.
        dialog.findViewById(R.id.star_layout1).performClick();
        confirm();
        AlertDialog needMore = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.star_dialog_need_more_info), shadowOf(needMore).getMessage().toString());
        confirm();
        StandIn.waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));
        assertFalse(dialog.isShowing());
        // Neither balance moved: the pin sheet opened and no stars were bought.
        assertEquals(40, server("alex", "pin"));
        assertEquals(0, server("alex", "star"));
    }

    @Test
    public void enoughPinsBuyTheStarsAndABalanceTheServerRefusesShowsWhy() {
        MainActivity main = SignIn.as("tom", "tom12345");
        PurchaseStarDialog dialog = openStarDialog(main);
        dialog.findViewById(R.id.star_layout1).performClick();
        confirm();
        StandIn.waitFor(() -> !dialog.isShowing());
        // The first option is 10 stars, reported as the total bought, and the server's star count
        // rises by the same 10 over tom's earlier 3.
        assertEquals(10, purchased[0]);
        assertEquals(20, server("tom", "pin"));
        assertEquals(3 + 10, server("tom", "star"));

        // The screen still holds 120 pins from before; the server knows 20 and refuses.
        standIn.server.state.members.get("tom").addProperty("pin", 20);
        // commit() writes the stale 120 synchronously before the dialog reopens, so the screen's
        // own check passes and only the server refuses.
        main.getSharedPreferences("user", 0).edit().putInt("point", 120).commit();
        PurchaseStarDialog again = openStarDialog(main);
        again.findViewById(R.id.star_layout1).performClick();
        confirm();
        StandIn.waitFor(() -> main.getString(R.string.star_dialog_need_more_info).equals(ShadowToast.getTextOfLatestToast()));
        // A refusal from the server keeps the dialog open with a toast instead of opening the pin
        // sheet, and the star count stays at 13.
        assertTrue(again.isShowing());
        assertEquals(13, server("tom", "star"));
    }

    /**
     * Supplies the typed shadow for getMessage(), since this file has no static import of
     * Shadows.shadowOf.
     */
    private static org.robolectric.shadows.ShadowAlertDialog shadowOf(AlertDialog dialog) {
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
