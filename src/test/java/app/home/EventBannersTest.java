/*
 * Tests that the home feed's notice, recommendation and banner rows each open their screens, and
 * where the banner list's deep links lead. Each check finds a row with the row helper, clicks a
 * view in it, and reads the next started screen from StandIn. Screens are then built by hand from
 * that intent. The fake server's tables are changed between steps to shape what the next screen
 * loads.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.weltalio.chuluvs.R;
import com.weltalio.model.home.HomeBanners;
import com.weltalio.model.home.HomeBoosting;
import com.weltalio.model.home.HomeNotice;
import com.weltalio.ui.activity.EventBannerListActivity;
import com.weltalio.ui.activity.EventWebViewActivity;
import com.weltalio.ui.activity.ProfileBoostActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adapter.HomeAdapter;
import kr.co.weltalio.amasia.common.profile.ProfileActivity;
import kr.co.weltalio.amasia.main.MainActivity;
import testing.SignIn;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EventBannersTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /** The home feed's first row of the type, scrolled to. */
    private static View row(HomeFragment home, Class<?> type) {
        HomeAdapter adapter = HomeScreensTest.adapter(home);
        int position = 0;
        while (!type.isInstance(adapter.getCurrentList().get(position))) position++;
        RecyclerView feed = home.requireView().findViewById(R.id.recyclerView);
        // Scrolling only records the target; the explicit 480x800 measure and layout that follow
        // bind the view holders, so findViewHolderForAdapterPosition returns the row instead of
        // null.
        feed.scrollToPosition(position);
        feed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 480, 800);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeFeedsNoticeBannersAndRecommendationOpenTheirScreens() {
        // Marking this member boosted makes him the recommendation, both for the screen home opens
        // at start and for the boosting row.
        standIn.server.state.members.get("tom").addProperty("boosted", true);
        HomeFragment home = HomeScreensTest.home(SignIn.as("mina", "mina1234"));
        // Home opens the first recommendation for a member who has not bought pins.
        assertEquals(ProfileBoostActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        // The newest notice for her pops up; its page is the notice's text.
        View notice = row(home, HomeNotice.class);
        // The notice row shows the notice's title, while the page it opens gets its body, read
        // back from the WebView's last loadDataWithBaseURL call.
        assertEquals("Holiday hours", ((TextView) notice.findViewById(R.id.descriptionTextView)).getText().toString());
        notice.performClick();
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, StandIn.nextScreen()).setup().get();
        assertEquals("Customer service answers late over the holidays.",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        View boosting = row(home, HomeBoosting.class);
        boosting.findViewById(R.id.profileImageView).performClick();
        Intent profile = StandIn.nextScreen();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen is addressed by the member id in the INTENT_PROFILE_ACTIVITY extra.
        assertEquals("tom", profile.getStringExtra("INTENT_PROFILE_ACTIVITY"));
        // Its "Say hello" opens the card of the member it names, though she was shown already.
        boosting.findViewById(R.id.buttonTextView).performClick();
        ProfileBoostActivity card = Robolectric.buildActivity(ProfileBoostActivity.class, StandIn.nextScreen()).setup().get();
        StandIn.waitFor(() -> "Tom, 33".equals(((TextView) card.findViewById(R.id.nameTextView)).getText().toString()));

        ViewGroup banners = row(home, HomeBanners.class).findViewById(R.id.loopingViewPager);
        assertEquals("Welcome week", ((TextView) banners.getChildAt(0).findViewById(R.id.descriptionTextView)).getText().toString());
        banners.getChildAt(0).performClick();
        Intent bannerList = StandIn.nextScreen();
        assertEquals(EventBannerListActivity.class.getName(), bannerList.getComponent().getClassName());
        // The copy is added before the list screen is built so its load returns two banners;
        // deepCopy leaves the first banner's own link untouched.
        JsonObject toTom = standIn.server.state.table("banners").get(0).deepCopy();
        toTom.addProperty("goToDeepLink", "chuluvs://main?action=profile_boosting&userid=tom");
        standIn.server.state.table("banners").add(toTom);
        EventBannerListActivity activity = Robolectric.buildActivity(EventBannerListActivity.class, bannerList).setup().get();
        RecyclerView list = activity.findViewById(R.id.bannerRecyclerView);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Welcome week", ((TextView) list.getChildAt(0).findViewById(R.id.descriptionTextView)).getText().toString());

        // Its link opens the main screen on the my-info tab, in place of the main screen and the list under it.
        list.getChildAt(0).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK drops the list and the old main screen, so the new
        // main screen is the only one left.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        ViewPager tabs = Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.ib_viewpager_activity_viewpager);
        assertEquals(activity.getString(R.string.main_tab_my_info), tabs.getAdapter().getPageTitle(tabs.getCurrentItem()));
        // A profile_boosting link opens the card of the member it names.
        list.getChildAt(1).performClick();
        // The main screen handles the profile_boosting link on start, so it has to be built for
        // the next screen to appear; that screen carries the member id from the link in its userId
        // extra.
        Robolectric.buildActivity(MainActivity.class, StandIn.nextScreen()).setup();
        assertEquals("tom", StandIn.nextScreen().getStringExtra("userId"));
    }
}
