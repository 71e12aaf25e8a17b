/*
 * Checks the customer service menu and the notice and FAQ screens it opens. openFromCsMenu builds
 * the menu and taps an entry's button. It asserts which screen the resulting intent names, builds
 * that screen, waits for its expandable list adapter, and reads each group as "group text / first
 * child". Two members see different lists, so the entries the server returns depend on who is
 * signed in. A third test checks where the version label sits, that the back button is visible,
 * and the titles and back-arrow behavior of both list screens.
 */
package com.weltalio.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity;
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq.FaqActivity;
import kr.co.weltalio.amasia.util.AMActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import testing.Controls;
import testing.StandIn;
import testing.SignIn;

@RunWith(RobolectricTestRunner.class)
public class CsServiceTest {
    /**
     * Each test gets its own StandIn rule instance.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /** Opens customer service as my info does, taps a menu entry and lists the groups of the list it opens. */
    private static List<String> openFromCsMenu(int menuId, Class<? extends Activity> screen, int listId) {
        // Built with an explicit intent to this activity, the way my info starts it.
        CsServiceActivity menu = Robolectric.buildActivity(CsServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CsServiceActivity.class)).setup().get();
        // Each menu entry is an included layout, and the click is on that entry's own button.
        menu.findViewById(menuId).findViewById(R.id.button).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        ExpandableListView list = activity.findViewById(listId);
        // The adapter is set only once the list has loaded, so it is read after the wait.
        StandIn.waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // The group view's text holds the title, then a second line after a newline. The first
            // child is appended after " / ", so every group listed needs at least one child.
            rows.add(((TextView) adapter.getGroupView(i, false, null, list)).getText() + " / " + adapter.getChild(i, 0));
        }
        return rows;
    }

    @Test
    public void noticesAndFaqListWhatTheServerHolds() {
        // The lists are asked for as this member, so the sign-in must come first.
        SignIn.as("mina", "mina1234");
        // The expected order is the adapter's group order.
        assertEquals(List.of(
                "Holiday hours\n2025-01-20 / Customer service answers late over the holidays.",
                "Exchanging pins\n2025-01-10 / Pin exchanges are paid out within three working days.",
                "Welcome\n2025-01-02 / Thanks for joining. Be kind and have fun."),
                openFromCsMenu(R.id.notice, NoticeActivity.class, R.id.notice_expandable_ListView));
        assertEquals(List.of(
                "How do I get pins? / Buy them in the pin shop, or receive them as gifts.",
                "How do I block someone? / Open their profile and choose Block from the menu.",
                "When are exchanges paid? / Within three working days of the request."),
                openFromCsMenu(R.id.faq, FaqActivity.class, R.id.faq_expandable_ListView));
    }

    @Test
    public void aMemberSeesOnlyTheNoticesAndFaqForTheirGenderAndCountry() {
        SignIn.as("alex", "alex1234");
        // This member gets one notice and two FAQ entries, where the other member gets three of
        // each.
        assertEquals(List.of("Welcome\n2025-01-02 / Thanks for joining. Be kind and have fun."),
                openFromCsMenu(R.id.notice, NoticeActivity.class, R.id.notice_expandable_ListView));
        assertEquals(2, openFromCsMenu(R.id.faq, FaqActivity.class, R.id.faq_expandable_ListView).size());
    }

    /** The screen shows its title in the action bar, and its back arrow closes it. */
    private static void assertTitledWithBack(AMActivity screen, String title) {
        // Waits one frame so the action bar title is set and the views are laid out before they
        // are checked.
        StandIn.nextFrame();
        assertEquals(title, screen.getSupportActionBar().getTitle().toString());
        Controls.assertUsable(screen.getWindow().getDecorView());
        // The home item is the action bar's back arrow, and clicking it must finish the screen.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = Controls.SCREEN)
    public void customerServiceShowsTheVersionAndNoticesAndFaqTheirTitles() {
        SignIn.as("mina", "mina1234");
        CsServiceActivity menu = Robolectric.buildActivity(CsServiceActivity.class).setup().get();
        View version = menu.findViewById(R.id.versionTextView), row = menu.findViewById(R.id.version);
        assertEquals("1.0", ((TextView) version).getText().toString());
        StandIn.nextFrame();
        // The label must lie within its row's top and bottom and start right of the row's middle.
        // For example, a row 1000 wide needs a left edge past 500.
        assertTrue(version.getTop() >= row.getTop() && version.getBottom() <= row.getBottom() && version.getLeft() > row.getWidth() / 2);
        assertEquals(View.VISIBLE, menu.findViewById(R.id.leftBtn).getVisibility());
        // The same menu instance serves both taps, and each tap starts its own screen.
        menu.findViewById(R.id.notice).findViewById(R.id.button).performClick();
        assertTitledWithBack(Robolectric.buildActivity(NoticeActivity.class, StandIn.nextScreen()).setup().get(), "Notices");
        menu.findViewById(R.id.faq).findViewById(R.id.button).performClick();
        assertTitledWithBack(Robolectric.buildActivity(FaqActivity.class, StandIn.nextScreen()).setup().get(), "FAQ");
    }
}
