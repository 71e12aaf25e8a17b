package app.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.FirstGreetingActivity;
import com.weltalio.ui.activity.FragmentContextActivity;
import com.weltalio.ui.activity.SettingsActivity;

import kr.co.weltalio.amasia.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import adapter.MyInfoAdapter;
import app.home.MyInfoFragment;
import com.weltalio.model.myinfo.MyInfoProfile;
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity;
import prefs.ChatPreference;
import testing.SignIn;
import testing.StandIn;

/** The my-info tab of the main screen and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTabTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private MainActivity main;

    /** Signs in, turns to the my-info tab and lays out all its rows once they have loaded. */
    private RecyclerView openTab(String id, String password) {
        main = SignIn.as(id, password);
        ((ViewPager) main.findViewById(R.id.ib_viewpager_activity_viewpager)).setCurrentItem(3);
        StandIn.waitFor(() -> rows() != null && rows().getAdapter().getItemCount() > 0);
        RecyclerView list = rows();
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 20000);
        return list;
    }

    private RecyclerView rows() {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MyInfoFragment && ((MyInfoFragment) tab).getBinding() != null) {
                return ((MyInfoFragment) tab).getBinding().recyclerView;
            }
        }
        return null;
    }

    private static void tapMenu(RecyclerView list, int text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView menu = list.getChildAt(i).findViewById(R.id.menuTextView);
            if (menu != null && menu.getText().toString().equals(list.getContext().getString(text))) {
                ((View) menu.getParent()).performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + list.getContext().getString(text));
    }

    private static <T extends android.app.Activity> T open(Class<T> type) {
        Intent next = StandIn.nextScreen();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void theTabShowsMyProfileAndItsSettingsMenuOpensSettings() {
        RecyclerView list = openTab("tom", "tom12345");
        assertEquals("Tom", ((TextView) list.findViewById(R.id.nicknameTextView)).getText().toString());
        tapMenu(list, R.string.myinfo_menu_etc);
        assertEquals(SettingsActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());
    }

    @Test
    public void freePinsOpenTheOfferwallStandInWhichGivesNoPins() {
        RecyclerView list = openTab("tom", "tom12345");
        tapMenu(list, R.string.myinfo_menu_free);
        assertEquals(main.getString(R.string.offerwall_unavailable), ShadowToast.getTextOfLatestToast());
        assertEquals(120, standIn.server.state.members.get("tom").get("pin").getAsInt());
        assertEquals("120P", ((TextView) rows().findViewById(R.id.pin_textview)).getText().toString());
    }

    /** Her greeting card opens the photos-and-messages page; it leads to the greeting and the saved messages. */
    private FragmentContextActivity openMessagesPage() {
        RecyclerView list = openTab("mina", "mina1234");
        list.findViewById(R.id.first_msg).performClick();
        FragmentContextActivity page = open(FragmentContextActivity.class);
        StandIn.waitFor(() -> page.findViewById(R.id.goToGreeting) != null);
        return page;
    }

    @Test
    public void theGreetingFromMyInfoRefusesOneUnderFiveCharacters() {
        openMessagesPage().findViewById(R.id.goToGreeting).performClick();
        FirstGreetingActivity greeting = open(FirstGreetingActivity.class);
        TextView count = greeting.findViewById(R.id.myinfo_change_first_msg_text_count);
        StandIn.waitFor(() -> count.length() > 0);
        TextView info = greeting.findViewById(R.id.myinfo_change_first_msg_info);
        ((EditText) greeting.findViewById(R.id.myinfo_change_first_msg_edit)).setText("hi");
        greeting.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(() -> info.getText().toString().equals("Write at least 5 characters."));
        assertEquals(null, standIn.server.state.members.get("mina").get("greetingMessage"));
    }

    @Test
    public void savedMessagesAreKeptAndShownWhenThePageOpensAgain() {
        openMessagesPage().findViewById(R.id.goToFavoriteMessage).performClick();
        Intent pageIntent = StandIn.nextScreen();
        FragmentContextActivity page = Robolectric.buildActivity(FragmentContextActivity.class, pageIntent).setup().get();
        RecyclerView slots = page.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> slots.getChildCount() > 0);
        ((EditText) slots.getChildAt(0).findViewById(R.id.messageTextView)).setText("See you at eight");
        page.findViewById(R.id.submitBtn).performClick();
        assertTrue(page.isFinishing());
        assertEquals(java.util.List.of("See you at eight"), new ChatPreference(page).getFavoriteMessages());

        FragmentContextActivity again = Robolectric.buildActivity(FragmentContextActivity.class, pageIntent).setup().get();
        RecyclerView shown = again.findViewById(R.id.recyclerView);
        StandIn.waitFor(() -> shown.getChildCount() > 0);
        assertEquals("See you at eight", ((EditText) shown.getChildAt(0).findViewById(R.id.messageTextView)).getText().toString());
    }

    @Test
    public void myPhotoOpensFullScreenWithoutReportOrBlock() {
        RecyclerView list = openTab("tom", "tom12345");
        list.findViewById(R.id.profileImageView).performClick();
        FragmentContextActivity viewer = open(FragmentContextActivity.class);
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.countTextView)).getText().toString());
        assertEquals(View.GONE, viewer.findViewById(R.id.reportButton).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.blockButton).getVisibility());
    }

    @Test
    public void aBackgroundDeletedOnItsScreenIsGoneFromTheTabOnReturn() {
        standIn.server.state.members.get("mina").addProperty("bgImages", "[\"http://a/1.jpg\",\"http://a/2.jpg\"]");
        RecyclerView list = openTab("mina", "mina1234");
        list.findViewById(R.id.editBackgroundButton).performClick();
        ProfileBackgroundImageChangeActivity change = open(ProfileBackgroundImageChangeActivity.class);
        RecyclerView grid = change.findViewById(R.id.recyclerview);
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 3000);
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_btn).performClick();
        change.findViewById(R.id.rightTextBtn).performClick();
        StandIn.waitFor(change::isFinishing);
        StandIn.waitFor(() -> ((MyInfoProfile) ((MyInfoAdapter) rows().getAdapter()).getCurrentList().get(0))
                .getMyData().getBackgroundImgUrl().size() == 1);
    }
}
