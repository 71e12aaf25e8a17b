/*
 * Opens MemberCategoryListActivity the way the home feed does and checks its paging. The 23 added
 * men and the 2 already on the server make 25 in the category. The first page shows 20 of them
 * followed by a more row, 21 items in all. Tapping more asks for confirmation and charges 10 pins,
 * or, with a free pass for CategoryListMoreLoad, loads at once at no cost. Either way, the more
 * row gives way to the last 5 members. The second test also selects the US tab and sees the list
 * narrowed to the single member there.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.model.category.MemberCategoryMore;
import com.weltalio.model.category.MemberCategoryUser;
import com.weltalio.ui.activity.MemberCategoryListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import adapter.CategoryMembersAdapter;
import adapter.CategoryTabAdapter;
import testing.Controls;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class CategoryListTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The category list as the home feed opens it: INTENT_KEY_TITLE, _CODE and _SUB_CODE. */
    private MemberCategoryListActivity open(String code) {
        // Passes the title, the category code and an empty sub-code under the extra keys the
        // screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberCategoryListActivity.class);
        intent.putExtra("INTENT_KEY_TITLE", "New members");
        intent.putExtra("INTENT_KEY_CODE", code);
        intent.putExtra("INTENT_KEY_SUB_CODE", "");
        return Robolectric.buildActivity(MemberCategoryListActivity.class, intent).setup().get();
    }

    private static CategoryMembersAdapter members(MemberCategoryListActivity activity) {
        // Reads the member list's adapter straight from its RecyclerView.
        return (CategoryMembersAdapter) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();
    }

    /** The "more" row's tap, as its holder passes it to the screen. */
    private static void tapMore(MemberCategoryListActivity activity, CategoryMembersAdapter adapter) {
        // The more row sits last in the list, so it is taken at itemCount - 1 and passed to
        // onMoreClicked, as its holder would pass it.
        activity.onMoreClicked((MemberCategoryMore) adapter.getCurrentList().get(adapter.getItemCount() - 1));
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void aCategoryListsItsMembersAndSellsTheNextPage() {
        HomeTesting.addMembers(standIn.server, 23, "MALE", "KR");
        HomeTesting.signIn("mina", "mina1234");
        MemberCategoryListActivity activity = open("NEW");
        CategoryMembersAdapter adapter = members(activity);
        // 20 members plus the more row make 21 items on the first page.
        StandIn.waitFor(() -> adapter.getItemCount() == 21);
        StandIn.nextFrame();
        Controls.assertUsable(activity.getWindow().getDecorView());
        // The tabs All, KR and US lie side by side on the screen.
        RecyclerView tabs = activity.findViewById(R.id.categoryRecyclerView);
        // Three tabs exist, and the third starts left of the strip's right edge, so none is pushed
        // off screen.
        assertTrue(tabs.getChildCount() == 3 && tabs.getChildAt(2).getLeft() < tabs.getWidth());
        assertTrue(adapter.getCurrentList().get(20) instanceof MemberCategoryMore);

        tapMore(activity, adapter);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Accepting the confirm dialog lets the paid page load.
        confirm.findViewById(R.id.ok_btn).performClick();
        // The more row gives way to the last 5 of the 25 men; the page cost 10 of mina's 300 pins.
        StandIn.waitFor(() -> adapter.getItemCount() == 25);
        assertTrue(adapter.getCurrentList().get(24) instanceof MemberCategoryUser);
        // 300 pins less the 10-pin page leaves 290.
        assertEquals(290, HomeTesting.pins(standIn.server, "mina"));
    }

    @Test
    public void withTheFreePassTheNextPageLoadsUnaskedAndTabsFilterByCountry() {
        HomeTesting.addMembers(standIn.server, 23, "MALE", "KR");
        HomeTesting.giveFreePass(standIn.server, "mina", "CategoryListMoreLoad");
        HomeTesting.signIn("mina", "mina1234");
        MemberCategoryListActivity activity = open("NEW");
        CategoryMembersAdapter adapter = members(activity);
        StandIn.waitFor(() -> adapter.getItemCount() == 21);

        tapMore(activity, adapter);
        StandIn.waitFor(() -> adapter.getItemCount() == 25);
        // With the free pass, no confirm dialog appears and the balance stays at 300.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(300, HomeTesting.pins(standIn.server, "mina"));

        // The tabs: All, then one per country of the men (KR, US); US holds Alex alone.
        RecyclerView tabs = activity.findViewById(R.id.categoryRecyclerView);
        StandIn.waitFor(() -> tabs.getAdapter().getItemCount() == 3);
        CategoryTabAdapter tabAdapter = (CategoryTabAdapter) tabs.getAdapter();
        // A fresh holder bound to position 2 takes the US tab, and clicking its item view selects
        // that tab.
        CategoryTabAdapter.Holder us = tabAdapter.createViewHolder(tabs, 0);
        tabAdapter.bindViewHolder(us, 2);
        us.itemView.performClick();
        // Filtering by US leaves one member.
        StandIn.waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("alex", ((MemberCategoryUser) adapter.getCurrentList().get(0)).getUser().getId());
    }
}
