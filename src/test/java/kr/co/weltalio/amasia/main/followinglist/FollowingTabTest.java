/*
 * Checks the main screen's following tab, pager page 2. The tab lists the members the signed-in
 * account follows; a tap opens a profile, and a long-press menu offers chat, block and unfollow. A
 * nested publisher list shows the publishers the account subscribes to. follows seeds the server's
 * follows table before sign-in. openFollowingTab signs in as tom and polls until the tab's own
 * list shows the wanted count, keeping the activity in lastMain for publisherList. Blocks live in
 * the process-wide BlockManager, so forgetBlocks clears them after each test.
 */
package kr.co.weltalio.amasia.main.followinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ChatActivity;

import block.BlockManager;
import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testing.Controls;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FollowingTabTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** Blocks are kept for the process; the next test starts with none. */
    @org.junit.After
    public void forgetBlocks() {
        // jisoo is the only member blocked in this class, so unblocking that one id restores the
        // starting state.
        BlockManager.getInstance().setBlocked("jisoo", false);
    }

    /**
     * lastMain is set by openFollowingTab, so publisherList works only after that call.
     */
    private MainActivity lastMain;

    private void follows(String userId, String followee, long id) {
        // userId is the follower and followee the followed member, and each record gets its own
        // id.
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("userId", userId);
        record.addProperty("followee", followee);
        standIn.server.state.table("follows").add(record);
    }

    /** Signs in as tom and opens the following tab, once it shows the given number of members. */
    private RecyclerView openFollowingTab(int members) {
        MainActivity main = SignIn.as("tom", "tom12345");
        lastMain = main;
        ViewPager pager = main.findViewById(R.id.ib_viewpager_activity_viewpager);
        // Selecting position 2 shows the following tab, which then creates its view and loads.
        pager.setCurrentItem(2);
        StandIn.waitFor(() -> {
            RecyclerView list = followingList(main);
            // For a count above zero the rows must also be laid out, because the tests click
            // getChildAt(row). An empty list has no children to wait for, so a count of 0 skips
            // that check.
            return list != null && list.getAdapter().getItemCount() == members && (members == 0 || list.getChildCount() > 0);
        });
        return followingList(main);
    }

    /** The tab's own member list (the publisher list inside it has the same id). */
    private static RecyclerView followingList(MainActivity main) {
        // Only the direct children of the fragment's root are checked, so the nested publisher
        // list with the same id is never returned.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FollowingListFragment && tab.getView() != null) {
                android.view.ViewGroup root = (android.view.ViewGroup) tab.getView();
                for (int i = 0; i < root.getChildCount(); i++) {
                    if (root.getChildAt(i).getId() == R.id.recyclerview) return (RecyclerView) root.getChildAt(i);
                }
            }
        }
        // Returns null until the fragment's view exists, and openFollowingTab's poll relies on
        // that null.
        return null;
    }

    private static String name(RecyclerView list, int row) {
        // The name is read from the adapter's data, not from the row's views.
        return ((FollowingMemberListAdapter) list.getAdapter()).getMember(row).getNickname();
    }

    private static void chooseFromMenu(RecyclerView list, int row, int menuId) {
        // The menu items are looked up in the latest dialog, so the long press has to open it
        // first.
        list.getChildAt(row).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(menuId).performClick();
    }

    @Test
    public void theFollowingTabListsTheMembersFollowed() {
        follows("tom", "jisoo", 901);
        follows("tom", "mina", 902);
        // mina's own follow of alex must not appear, which leaves two rows in the order jisoo,
        // then mina.
        follows("mina", "alex", 903);
        RecyclerView list = openFollowingTab(2);
        assertEquals("Jisoo", name(list, 0));
        assertEquals("Mina", name(list, 1));
        assertEquals("Jisoo", ((TextView) list.getChildAt(0).findViewById(R.id.name_textview)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.item_title_view).getVisibility());
    }

    @Test
    public void aTapOpensTheMembersProfileAndTheMenusChatHerRoom() {
        follows("tom", "mina", 902);
        RecyclerView list = openFollowingTab(1);
        list.getChildAt(0).performClick();
        // The profile screen receives the member id, not the nickname.
        assertEquals("mina", StandIn.nextScreen().getStringExtra("INTENT_PROFILE_ACTIVITY"));
        chooseFromMenu(list, 0, R.id.menu_chat);
        Intent room = StandIn.nextScreen();
        assertEquals(ChatActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("mina", room.getStringExtra(ChatActivity.EXTRA_PARTNER_ID));
    }

    @Test
    public void aNewRoomCostsTheWomansChatPrice() {
        follows("tom", "jisoo", 901);
        chooseFromMenu(openFollowingTab(1), 0, R.id.menu_chat);
        // The price is charged when the room opens, so the activity is built from the menu's
        // intent.
        Robolectric.buildActivity(ChatActivity.class, StandIn.nextScreen()).setup();
        // Jisoo asks 20 pins for a chat; Tom had 120.
        StandIn.waitFor(() -> standIn.server.state.members.get("tom").get("pin").getAsInt() == 100);
        // The 20 pins go to jisoo, whose balance ends at 520.
        assertEquals(520, standIn.server.state.members.get("jisoo").get("pin").getAsInt());
    }

    @Test
    public void blockingFromTheMenuHidesTheMember() {
        follows("tom", "jisoo", 901);
        follows("tom", "mina", 902);
        RecyclerView list = openFollowingTab(2);
        chooseFromMenu(list, 0, R.id.menu_block);
        // The block reaches the list asynchronously, and mina then moves up to position 0.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mina", name(list, 0));
        assertTrue(BlockManager.getInstance().isBlocked("jisoo"));
        // The block is kept in two places: locally in BlockManager and in the server's blocks
        // table.
        assertEquals("jisoo", standIn.server.state.table("blocks").get(0).get("blockedUserId").getAsString());
    }

    @Test
    public void unfollowingTheLastMemberShowsTheEmptyView() {
        follows("tom", "mina", 902);
        RecyclerView list = openFollowingTab(1);
        // R.id.menu_following is the menu item that drops an existing follow.
        chooseFromMenu(list, 0, R.id.menu_following);
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(standIn.server.state.table("follows").isEmpty());
        View empty = ((View) list.getParent()).findViewById(R.id.empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The unfollow also reaches the FollowingManager cache, not only the server table.
        assertFalse(app.lists.FollowingManager.getInstance().containsUser("mina"));
    }

    /** The publisher list inside the following tab, once it shows its one publisher. */
    private RecyclerView publisherList() {
        // The one-element array lets the polling lambda hand back the list it found.
        RecyclerView[] publishers = new RecyclerView[1];
        StandIn.waitFor(() -> {
            for (androidx.fragment.app.Fragment tab : lastMain.getSupportFragmentManager().getFragments()) {
                if (tab instanceof FollowingListFragment) {
                    // The publisher list is a child fragment of the following tab, so it is
                    // searched for through getChildFragmentManager.
                    for (androidx.fragment.app.Fragment child : tab.getChildFragmentManager().getFragments()) {
                        if (child instanceof PublisherListFragment && child.getView() != null) {
                            publishers[0] = child.getView().findViewById(R.id.recyclerview);
                        }
                    }
                }
            }
            // The wait ends only once exactly one publisher row has been laid out.
            return publishers[0] != null && publishers[0].getChildCount() == 1;
        });
        return publishers[0];
    }

    @Test
    public void thePublishersTheMemberSubscribesToComeFirstWithTheirDaysLeftAndATapOpensTheProfile() {
        // No follows are seeded, so the member list waits for 0 rows and only the publisher row is
        // examined.
        openFollowingTab(0);
        View row = publisherList().getChildAt(0);
        assertEquals("Jisoo", ((TextView) row.findViewById(R.id.name_textview)).getText().toString());
        assertEquals(lastMain.getString(R.string.publish_title1), ((TextView) row.findViewById(R.id.item_title_textview)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.remain_textview).getVisibility());
        // Tom's subscription has 20 days left (Jisoo publishes for 60).
        assertEquals(String.format(lastMain.getString(R.string.publish_chatlist_days), 20),
                ((TextView) row.findViewById(R.id.remain_textview)).getText().toString());

        // A tap on a publisher row opens that publisher's profile by member id.
        row.performClick();
        assertEquals("jisoo", StandIn.nextScreen().getStringExtra("INTENT_PROFILE_ACTIVITY"));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsRowsShowTheirLinesAndControlsOnTheScreen() {
        follows("tom", "mina", 902);
        RecyclerView list = openFollowingTab(1);
        View publisher = publisherList().getChildAt(0);
        // With the screen qualifiers and native graphics, one frame lays the views out, so the
        // heights read next are real sizes.
        StandIn.nextFrame();
        assertTrue(list.getChildAt(0).findViewById(R.id.status_textview).getHeight() > 0);
        assertTrue(publisher.findViewById(R.id.remain_textview).getHeight() > 0);
        // With one followed member, the empty title must not be showing.
        assertFalse(((View) list.getParent()).findViewById(R.id.empty_title).isShown());
        Controls.assertUsable((View) list.getParent());
        list.getChildAt(0).performLongClick();
        assertMenuReadable(ShadowDialog.getLatestDialog());
    }

    /** The long-press menu, laid out: each row's word on one line, each row usable. */
    public static void assertMenuReadable(Dialog menu) {
        // getLineCount returns 0 until a TextView has a layout, so a frame runs first.
        StandIn.nextFrame();
        // Covers the four menu rows; each label must fit on a single line.
        for (int row : new int[] {R.id.following_text_view, R.id.menu_chat, R.id.menu_report, R.id.menu_block_text}) {
            assertEquals(1, ((TextView) menu.findViewById(row)).getLineCount());
        }
        Controls.assertUsable(menu.getWindow().getDecorView());
    }
}
