/*
 * Drives the publisher page under Robolectric against the StandIn rule's server state. It covers a
 * 30-day subscription and its cancellation, the extended title shown on a renewal, and the path
 * taken when the member has too few pins. Each test signs in through SignIn, then calls open,
 * which seeds the user pool and the subscription list before building the page. serverPins reads
 * balances straight from the server state, so the client's session and the server can be checked
 * against each other. confirm presses the positive button of the newest alert, so each call must
 * follow the click that raised that alert.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.weltalio.chuluvs.R;

import app.dialog.PurchasePinSheet;
import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.network.ApiProvider;
import session.AppSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens the publisher's page as the profile screen does, with the publisher known here. */
    private static PublishActivity open(MainActivity main, String publisherId) throws Exception {
        // The publisher is fetched with a blocking call and put in the global pool before the page
        // is built, so the page finds the publisher already known.
        GlobalUserPool.getInstance().put(publisherId, ApiProvider.INSTANCE.getApi().userInfo(publisherId).execute().body().data);
        // Subscriptions are reloaded for the member who just signed in; the callback is empty
        // because the tests poll isSubscribed themselves.
        PublishManager.getInstance().reload(() -> { });
        Intent intent = new Intent(main, PublishActivity.class).putExtra("PUB_USER", publisherId);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        // Waiting until the 30-day label has text marks the page as loaded before any test clicks
        // on it.
        StandIn.waitFor(() -> activity.days30TextView.getText().length() > 0);
        return activity;
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> true);
    }

    private long serverPins(String userId) {
        // Reads, as a long, the pin balance the server holds in the member's JSON object.
        return standIn.server.state.members.get(userId).get("pin").getAsLong();
    }

    @Test
    public void aMemberSubscribesForThirtyDaysAndUnsubscribes() throws Exception {
        MainActivity main = SignIn.as("mina", "mina1234");
        PublishActivity activity = open(main, "jisoo");
        assertEquals("Jisoo", activity.nicknameTextview.getText().toString());
        // The 90-day label is expected to be the publish_90days format filled with 382.
        assertEquals(activity.getString(R.string.publish_90days, 382), activity.days90TextView.getText().toString());

        activity.findViewById(R.id.days30).performClick();
        confirm();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PublishInfoDialog);
        assertTrue(PublishManager.getInstance().isSubscribed("jisoo"));
        // Mina is expected to hold 150 pins on both the server and in the session, while Jisoo's
        // 500 rises by 150.
        assertEquals(150, serverPins("mina"));
        assertEquals(150, AppSession.getInstance().currentUser.getPin());
        assertEquals(500 + 150, serverPins("jisoo"));
        Dialog started = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.publish_dialog_title_start),
                ((TextView) started.findViewById(R.id.title_textview)).getText().toString());

        // Here the right text button is the unsubscribe action. After its confirm, the test waits
        // for the success toast, then checks that no subscription row for mina is left on the
        // server.
        activity.findViewById(R.id.rightTextBtn).performClick();
        confirm();
        StandIn.waitFor(() -> activity.getString(R.string.publish_unsubscribe_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PublishManager.getInstance().isSubscribed("jisoo"));
        assertNull(standIn.server.state.table("subscriptions").stream()
                .filter(s -> "mina".equals(s.get("userId").getAsString())).findFirst().orElse(null));
    }

    @Test
    public void aSubscriberWhoSubscribesAgainIsToldItIsExtended() throws Exception {
        // Tom is given 500 pins so the renewal can be paid. The test then waits until his existing
        // subscription to jisoo is loaded, since the extended title is expected only for a member
        // who is already subscribed.
        standIn.server.state.members.get("tom").addProperty("pin", 500);
        PublishActivity activity = open(SignIn.as("tom", "tom12345"), "jisoo");
        StandIn.waitFor(() -> PublishManager.getInstance().isSubscribed("jisoo"));
        activity.findViewById(R.id.days30).performClick();
        confirm();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PublishInfoDialog);
        assertEquals(activity.getString(R.string.publish_dialog_title_extended),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title_textview)).getText().toString());
    }

    @Test
    public void tooFewPinsLeadToThePinSheetAndUnsubscribingWithoutASubscriptionIsRefused() throws Exception {
        MainActivity main = SignIn.as("alex", "alex1234");
        PublishActivity activity = open(main, "jisoo");

        activity.findViewById(R.id.days30).performClick();
        confirm();
        // With too few pins the first confirm raises a second alert with the
        // chat_room_not_enough_pin message, and confirming that alert opens the pin purchase
        // sheet.
        AlertDialog notEnough = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.chat_room_not_enough_pin),
                org.robolectric.Shadows.shadowOf(notEnough).getMessage().toString());
        confirm();
        StandIn.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PurchasePinSheet));
        // Alex's 40 pins stay untouched and no subscription is made.
        assertEquals(40, serverPins("alex"));
        assertFalse(PublishManager.getInstance().isSubscribed("jisoo"));

        // Unsubscribing with no subscription is expected to show the error toast at once, with no
        // confirm dialog and no wait.
        activity.findViewById(R.id.rightTextBtn).performClick();
        assertEquals(activity.getString(R.string.publish_unsubscribe_err), ShadowToast.getTextOfLatestToast());
    }
}
