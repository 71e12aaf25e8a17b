package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
        feed.scrollToPosition(position);
        feed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 480, 800);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theHomeFeedsNoticeBannersAndRecommendationOpenTheirScreens() {
        standIn.server.state.members.get("tom").addProperty("boosted", true);
        HomeFragment home = HomeScreensTest.home(SignIn.as("mina", "mina1234"));
        // Home opens the first recommendation for a member who has not bought pins.
        assertEquals(ProfileBoostActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        // The newest notice for her pops up; its page is the notice's text.
        View notice = row(home, HomeNotice.class);
        assertEquals("Holiday hours", ((TextView) notice.findViewById(R.id.descriptionTextView)).getText().toString());
        notice.performClick();
        EventWebViewActivity page = Robolectric.buildActivity(EventWebViewActivity.class, StandIn.nextScreen()).setup().get();
        assertEquals("Customer service answers late over the holidays.",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);

        View boosting = row(home, HomeBoosting.class);
        boosting.findViewById(R.id.profileImageView).performClick();
        Intent profile = StandIn.nextScreen();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("tom", profile.getStringExtra("INTENT_PROFILE_ACTIVITY"));
        boosting.findViewById(R.id.buttonTextView).performClick();
        assertEquals(ProfileBoostActivity.class.getName(), StandIn.nextScreen().getComponent().getClassName());

        ViewGroup banners = row(home, HomeBanners.class).findViewById(R.id.loopingViewPager);
        assertEquals("Welcome week", ((TextView) banners.getChildAt(0).findViewById(R.id.descriptionTextView)).getText().toString());
        banners.getChildAt(0).performClick();
        Intent bannerList = StandIn.nextScreen();
        assertEquals(EventBannerListActivity.class.getName(), bannerList.getComponent().getClassName());
        EventBannerListActivity activity = Robolectric.buildActivity(EventBannerListActivity.class, bannerList).setup().get();
        RecyclerView list = activity.findViewById(R.id.bannerRecyclerView);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("Welcome week", ((TextView) list.getChildAt(0).findViewById(R.id.descriptionTextView)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home", next.getDataString());
    }
}
