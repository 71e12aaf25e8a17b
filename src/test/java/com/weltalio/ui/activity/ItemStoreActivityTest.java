package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;

import app.dialog.PurchasePinSheet;
import kr.co.weltalio.amasia.main.MainActivity;
import purchase.PurchaseManager;
import source.PurchaseSource;
import store.billing.StoreBilling;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ItemStoreActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void refuseAgain() {
        // Undoes the store the test installs with setStore.
        StoreBilling.setStore(null);
        // PurchaseManager is reached through getInstance, so the flag would otherwise carry into
        // later tests in the same run.
        PurchaseManager.getInstance().setPurchasing(false);
    }

    private long serverPins(String userId) {
        return standIn.server.state.members.get(userId).get("pin").getAsLong();
    }

    /**
     * RecyclerView only creates view holders during layout, so the row is scrolled to, then the
     * list is measured and laid out at a fixed 480 by 1600 px before its holder is looked up.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void theStoreFromThePinSheetSellsPinsOnlyWhenPaid() {
        MainActivity main = SignIn.as("tom", "tom12345");
        PurchasePinSheet sheet = new PurchasePinSheet(PurchaseSource.MY_INFO);
        sheet.show(main.getSupportFragmentManager(), null);
        // The first pack's amount text being filled is the sign that the sheet has bound and
        // loaded; nextFrame then lets the layout settle before the usability check.
        StandIn.waitFor(() -> sheet.getBinding() != null && sheet.getBinding().pinLayout1.pinTextView.getText().length() > 0);
        StandIn.nextFrame();
        Controls.assertUsable(sheet.getDialog().getWindow().getDecorView());
        // The 300 pack's bonus stands on its amount's line.
        assertEquals(sheet.getBinding().pinLayout2.pinTextView.getTop(), sheet.getBinding().pinLayout2.bonusTextView.getTop());
        sheet.getBinding().goToItemStore.performClick();
        Intent intent = StandIn.nextScreen();
        ItemStoreActivity store = Robolectric.buildActivity(ItemStoreActivity.class, intent).setup().get();
        RecyclerView list = store.findViewById(R.id.recyclerView);
        TextView owned = store.findViewById(R.id.ownedPinTextView);
        // Tom starts with 120 pins on the server, so the label and the three packs together show
        // the store has loaded.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 3 && "120 P".equals(owned.getText().toString()));
        StandIn.nextFrame();
        Controls.assertUsable(store.getWindow().getDecorView());
        assertEquals(3, list.getChildCount());
        // The third row's bottom lying within the list's height means all three packs fit without
        // scrolling.
        assertTrue(list.getChildAt(2).getBottom() <= list.getHeight());

        // The stand-in store refuses: the balance stays and the progress goes away.
        row(list, 0).performClick();
        // The progress dialog is taken right after the tap, while it is still showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        StandIn.waitFor(() -> !progress.isShowing());
        assertEquals(120, serverPins("tom"));
        assertEquals("120 P", owned.getText().toString());
        assertTrue(standIn.server.state.table("purchases").isEmpty());

        // Each purchase is answered at once as PAID, echoing the requested product id with a fixed
        // token.
        StoreBilling.setStore((productId, listener) ->
                listener.onResult(new StoreBilling.Result(StoreBilling.Outcome.PAID, productId, "token-store")));
        row(list, 1).performClick();
        StandIn.waitFor(() -> "450 P".equals(owned.getText().toString()));
        // The sum is written out as the 120 held, plus 300, plus 30, giving the 450 on the label.
        assertEquals(120 + 300 + 30, serverPins("tom"));
    }
}
