package app.home;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.EventBannerListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.weltalio.amasia.main.MainActivity;
import testing.StandIn;

@RunWith(RobolectricTestRunner.class)
public class EventBannersTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theHomeFeedsBannersListTheEventsAndOpenTheirLinks() {
        HomeTesting.signIn("mina", "mina1234");
        EventBannerListActivity activity = Robolectric.buildActivity(EventBannerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventBannerListActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.bannerRecyclerView);
        StandIn.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertEquals("Welcome week", ((TextView) list.getChildAt(0).findViewById(R.id.descriptionTextView)).getText().toString());

        list.getChildAt(0).performClick();
        Intent next = StandIn.nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home", next.getDataString());
    }
}
