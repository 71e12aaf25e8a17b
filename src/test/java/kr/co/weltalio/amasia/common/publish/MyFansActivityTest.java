/*
 * Robolectric tests of a publisher's fan list. Signed in as "jisoo", her own profile is opened,
 * its publish info view is tapped, and the MyFansActivity that starts is built and laid out. The
 * tests then read the fan rows, filtered by subscriptions and blocks seeded on the rule's server,
 * use a row's long-click menu to report a fan, and check that the screens are usable. openFans
 * stores the profile in a field, so tests can still check the profile after the list has opened.
 */
package kr.co.weltalio.amasia.common.publish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.common.profile.ProfileActivity;

import kr.co.weltalio.amasia.main.MainActivity;
import kr.co.weltalio.amasia.main.memberlist.MemberLongClickMenuDialog;
import kr.co.weltalio.amasia.main.memberlist.memberlistsubs.ReportActivity;
import kr.co.weltalio.amasia.model.intent.ReportActivityIntent;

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
public class MyFansActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private ProfileActivity profile;

    /** Her own profile, as the my-info tab opens it, then a tap on its fan count. */
    private RecyclerView openFans() {
        MainActivity main = SignIn.as("jisoo", "jisoo1234");
        Intent own = new Intent(main, ProfileActivity.class).putExtra("INTENT_PROFILE_ACTIVITY", "jisoo");
        profile = Robolectric.buildActivity(ProfileActivity.class, own).setup().get();
        // The fan count text is filled only after the profile loads, so its length is awaited
        // before the publish view is checked.
        StandIn.waitFor(() -> profile.fanCountTextView.length() > 0);
        assertEquals(View.VISIBLE, profile.publishInfoView.getVisibility());
        profile.publishInfoView.performClick();
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class, StandIn.nextScreen()).setup().get();
        assertEquals(fans.getString(R.string.publish_myfans), fans.getSupportActionBar().getTitle().toString());
        RecyclerView list = fans.findViewById(R.id.recyclerview);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The list is measured and laid out at 480 by 800 so its rows exist as children for
        // getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void aPublisherOpensHerFansFromHerProfileAndReportsOne() {
        RecyclerView list = openFans();
        assertEquals(profile.getString(R.string.publish_fancount, 1), profile.fanCountTextView.getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Tom", ((TextView) row.findViewById(R.id.name_textview)).getText().toString());

        row.performLongClick();
        MemberLongClickMenuDialog menu = (MemberLongClickMenuDialog) ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.menu_report).performClick();
        Intent report = StandIn.nextScreen();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets a ReportActivityIntent under KEY_INTENT_VO naming the fan's id
        // and nickname, with "myFan" as where the report was made.
        ReportActivityIntent about = (ReportActivityIntent) report.getSerializableExtra("KEY_INTENT_VO");
        assertEquals("tom", about.getTargetId());
        assertEquals("Tom", about.getTargetNickname());
        assertEquals("myFan", about.getReportTo());
    }

    @Test
    public void aFanSheHasBlockedIsLeftOut() {
        JsonObject alex = new JsonObject();
        alex.addProperty("userId", "alex");
        alex.addProperty("publisherId", "jisoo");
        // The subscription of "alex" ends a day after now (86,400,000 ms), and "jisoo" blocks
        // "tom"; of the two fans only "Alex" is listed.
        alex.addProperty("endDate", System.currentTimeMillis() + 86_400_000L);
        standIn.server.state.table("subscriptions").add(alex);
        JsonObject block = new JsonObject();
        block.addProperty("userId", "jisoo");
        block.addProperty("blockedUserId", "tom");
        standIn.server.state.table("blocks").add(block);
        RecyclerView list = openFans();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Alex", ((TextView) list.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void herProfileAndHerFansAreUsableOnTheScreen() {
        RecyclerView list = openFans();
        Controls.assertUsable(profile.getWindow().getDecorView());
        // After requestLayout a frame passes so the list is laid out again inside the window
        // before its rows are checked.
        list.requestLayout();
        StandIn.nextFrame();
        Controls.assertUsable(list.getRootView());
        list.getChildAt(0).performLongClick();
        // The long-click menu is checked with the helper from FollowingTabTest.
        kr.co.weltalio.amasia.main.followinglist.FollowingTabTest.assertMenuReadable(ShadowDialog.getLatestDialog());
    }
}
