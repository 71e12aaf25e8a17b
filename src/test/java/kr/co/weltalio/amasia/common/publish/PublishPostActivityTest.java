package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.model.GlobalUserPool;
import kr.co.weltalio.amasia.network.ApiProvider;
import kr.co.weltalio.amasia.ui.SendStarDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class PublishPostActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens a subscribed publisher's posts, with the subscriptions and the publisher known here. */
    private static ActivityController<PublishPostActivity> open(MainActivity main, String publisherId) throws Exception {
        GlobalUserPool.getInstance().put(publisherId, ApiProvider.INSTANCE.getApi().userInfo(publisherId).execute().body().data);
        boolean[] loaded = {false};
        PublishManager.getInstance().reload(() -> loaded[0] = true);
        StandIn.waitFor(() -> loaded[0]);
        Intent intent = new Intent(main, PublishPostActivity.class).putExtra("publisherId", publisherId);
        ActivityController<PublishPostActivity> controller = Robolectric.buildActivity(PublishPostActivity.class, intent).setup();
        StandIn.waitFor(() -> controller.get().adapter.getItemCount() > 0);
        return controller;
    }

    @Test
    public void aSubscriberReadsThePostsOldestFirstAndOpensTheStars() throws Exception {
        MainActivity main = SignIn.as("tom", "tom12345");
        PublishPostActivity posts = open(main, "jisoo").get();
        assertEquals(2, posts.adapter.getItemCount());
        assertEquals("Hello subscribers!", posts.adapter.getMessage(0).getMessage());
        assertEquals("A new post this week.", posts.adapter.getMessage(1).getMessage());
        String title = ((TextView) posts.findViewById(R.id.titleTextView)).getText().toString();
        assertTrue(title, title.startsWith("Jisoo"));
        assertTrue(PublishManager.getInstance().getSubscribe("jisoo").getPublisher().getLastPost().isRead());

        posts.findViewById(R.id.star_btn).performClick();
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SendStarDialog);
    }

    @Test
    public void afterUnsubscribingOnThePublisherPageThePostsClose() throws Exception {
        MainActivity main = SignIn.as("tom", "tom12345");
        ActivityController<PublishPostActivity> controller = open(main, "jisoo");
        controller.get().findViewById(R.id.rightTextBtn).performClick();
        Intent page = StandIn.nextScreen();
        assertEquals(PublishActivity.class.getName(), page.getComponent().getClassName());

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
