/*
 * Tests the screen of a publisher's posts as reached from the chats tab. It covers the reading
 * order and sending stars, a star send the server refuses, and the screen closing after an
 * unsubscribe made elsewhere. Every test goes through openFromChats, which signs in as tom, finds
 * Jisoo's row in the chat list, taps it and builds the activity from the intent that tap started.
 * The chat list and the posts screen are therefore exercised together. The Before step resets the
 * chat screens' process-wide state so that rows from one test's app do not appear in the next.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.chatlist.ChatListFragment;
import kr.co.weltalio.amasia.ui.SendStarDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PublishPostActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The chat list is kept for the process; each test's app gets a new one, as a new process would. */
    @org.junit.Before
    public void newProcess() throws Exception {
        kr.co.weltalio.amasia.main.chatlist.ChatScreens.newProcess();
    }

    /** As tom, who subscribes to Jisoo: his chats tab lists her posts as a room, and a tap on it opens them. */
    private static ActivityController<PublishPostActivity> openFromChats() {
        // Signing in gives the main screen, whose pager is then moved to page 1, where the chats
        // tab sits.
        MainActivity main = SignIn.as("tom", "tom12345");
        ((ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(1);
        // A one-slot array holds the found row because the lambda below can only capture
        // effectively final locals.
        View[] row = new View[1];
        StandIn.waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                RecyclerView chats = tab instanceof ChatListFragment && tab.getView() != null ? tab.getView().findViewById(R.id.recyclerview) : null;
                if (chats == null) continue;
                // The list is measured and laid out at a fixed 480 by 800 on each poll so that its
                // rows exist as children before they are read.
                chats.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                chats.layout(0, 0, 480, 800);
                for (int i = 0; i < chats.getChildCount(); i++) {
                    // Any row named Jisoo is kept, the last one found winning, and polling goes on
                    // until one appears.
                    if ("Jisoo".contentEquals(((TextView) chats.getChildAt(i).findViewById(R.id.name_textview)).getText())) row[0] = chats.getChildAt(i);
                }
            }
            return row[0] != null;
        });
        row[0].findViewById(R.id.parent_layout).performClick();
        // The tap only records the started intent; the activity is built from it by hand after its
        // target class has been checked.
        Intent intent = StandIn.nextScreen();
        assertEquals(PublishPostActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<PublishPostActivity> controller = Robolectric.buildActivity(PublishPostActivity.class, intent).setup();
        // The controller is returned rather than the activity so that a test can pause and resume
        // the screen.
        StandIn.waitFor(() -> controller.get().adapter.getItemCount() > 0);
        return controller;
    }

    @Test
    public void aSubscriberReadsThePostsOldestFirstAndSendsStars() {
        standIn.server.state.members.get("tom").addProperty("star", 25);
        PublishPostActivity posts = openFromChats().get();
        // Two posts are expected, with the older "Hello subscribers!" first.
        assertEquals(2, posts.adapter.getItemCount());
        assertEquals("Hello subscribers!", posts.adapter.getMessage(0).getMessage());
        assertEquals("A new post this week.", posts.adapter.getMessage(1).getMessage());
        String title = ((TextView) posts.findViewById(R.id.titleTextView)).getText().toString();
        assertTrue(title, title.matches("Jisoo \\d+ days left"));
        // The left button is expected to be hidden, and opening the screen is expected to mark the
        // publisher's last post as read.
        assertEquals(View.GONE, posts.findViewById(R.id.leftBtn).getVisibility());
        assertTrue(PublishManager.getInstance().getSubscribe("jisoo").getPublisher().getLastPost().isRead());

        // The star flow runs from the star button to SendStarDialog, then to the first star option
        // and the alert's confirm. Tom's 25 stars dropping to 15 means the send costs 10, and the
        // test waits until Jisoo's server count reaches 50.
        posts.findViewById(R.id.star_btn).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendStarDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.star1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> standIn.server.state.members.get("jisoo").get("star").getAsInt() == 50);
        assertEquals(15, standIn.server.state.members.get("tom").get("star").getAsInt());
    }

    @Test
    public void starsSentWhenTheRoomCannotBeOpenedCloseTheProgressAndSayWhy() {
        // Tom has no pins to pay Jisoo's chat price, so opening the room with her is refused.
        standIn.server.state.members.get("tom").addProperty("star", 25);
        // With no pins, the assertions below expect the send to be refused and the reason shown.
        standIn.server.state.members.get("tom").addProperty("pin", 0);
        PublishPostActivity posts = openFromChats().get();

        posts.findViewById(R.id.star_btn).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendStarDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.star1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.nextFrame(); // the button acts on the next turn of the main looper, which shows the spinner
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The progress dialog must close on the refusal; the toast then carries the server's
        // reason, and Tom keeps all 25 stars.
        StandIn.waitFor(() -> !progress.isShowing());
        assertEquals("not enough pin: 0 held, 20 needed", ShadowToast.getTextOfLatestToast());
        assertEquals(25, standIn.server.state.members.get("tom").get("star").getAsInt());
    }

    @Test
    public void afterUnsubscribingOnThePublisherPageThePostsClose() {
        ActivityController<PublishPostActivity> controller = openFromChats();
        controller.get().findViewById(R.id.rightTextBtn).performClick();
        // On the posts screen the right text button opens the publisher page, which is built from
        // the recorded intent.
        Intent page = StandIn.nextScreen();
        assertEquals(PublishActivity.class.getName(), page.getComponent().getClassName());

        // The posts screen is paused first, as it would be beneath the page. It must not finish
        // while paused and finishes only on resume, so the subscription check runs when it comes
        // back to the front.
        controller.pause();
        PublishActivity publisher = Robolectric.buildActivity(PublishActivity.class, page).setup().get();
        publisher.findViewById(R.id.rightTextBtn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIn.waitFor(() -> !PublishManager.getInstance().isSubscribed("jisoo"));

        assertFalse(controller.get().isFinishing());
        controller.resume();
        assertTrue(controller.get().isFinishing());
    }
}
