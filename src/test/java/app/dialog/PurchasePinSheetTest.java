/*
 * Drives the pin purchase sheet under Robolectric against the StandIn rule's server, signed in as
 * a member who holds 120 pins. With no store set, tapping a package buys nothing: the server and
 * local balances stay at 120, the sheet stays open and no purchase is recorded. With a store that
 * answers PAID, tapping the second package adds its pins and bonus and closes the sheet. The after
 * step clears the store and the purchasing flag, so the next test again starts unable to pay.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.UserPreference;
import purchase.PurchaseManager;
import source.PurchaseSource;
import store.billing.StoreBilling;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PurchasePinSheetTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void refuseAgain() {
        StoreBilling.setStore(null);
        PurchaseManager.getInstance().setPurchasing(false);
    }

    /** Opens the sheet as the my-info screen does, once its packages are shown. */
    private PurchasePinSheet openSheet() {
        MainActivity main = SignIn.as("tom", "tom12345");
        PurchasePinSheet sheet = new PurchasePinSheet(PurchaseSource.MY_INFO);
        sheet.show(main.getSupportFragmentManager(), null);
        // Packages reach the sheet after show, so this waits until the binding exists and the
        // first package's pin count is drawn.
        StandIn.waitFor(() -> sheet.getBinding() != null && sheet.getBinding().pinLayout1.pinTextView.getText().length() > 0);
        return sheet;
    }

    private long serverPins(String userId) {
        // Reads the member's pin balance straight from the server's member record, not from the
        // app.
        return standIn.server.state.members.get(userId).get("pin").getAsLong();
    }

    @Test
    public void anUnpaidPurchaseLeavesTheBalance() {
        PurchasePinSheet sheet = openSheet();
        // The first package shows 100 pins, and the member owns 120, shown with a P suffix.
        assertEquals("100", sheet.getBinding().pinLayout1.pinTextView.getText().toString());
        assertEquals("120P", sheet.getBinding().ownedPinTextView.getText().toString());

        sheet.getBinding().pinLayout1.getRoot().performClick();
        StandIn.waitFor(() -> true);
        assertEquals(120, serverPins("tom"));
        assertEquals(120, new UserPreference(ApplicationProvider.getApplicationContext()).getPoint());
        assertTrue(sheet.isAdded());
        // An unpaid tap must leave the purchases table empty, as well as the balances unchanged.
        assertTrue(standIn.server.state.table("purchases").isEmpty());
    }

    @Test
    public void aPaidPurchaseAddsPinsWithItsBonus() {
        // The store answers every purchase at once as PAID, with its product id and a fixed token,
        // so no billing screen is involved.
        StoreBilling.setStore((productId, listener) ->
                listener.onResult(new StoreBilling.Result(StoreBilling.Outcome.PAID, productId, "token-1")));
        PurchasePinSheet sheet = openSheet();
        sheet.getBinding().pinLayout2.getRoot().performClick();
        // A paid purchase closes the sheet, so the test waits for it to be removed before reading
        // balances.
        StandIn.waitFor(() -> !sheet.isAdded());
        // 120 held, plus the second package's 300 pins and its 30 bonus, makes 450, both on the
        // server and in UserPreference.
        assertEquals(120 + 300 + 30, serverPins("tom"));
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(450, new UserPreference(context).getPoint());
    }
}
