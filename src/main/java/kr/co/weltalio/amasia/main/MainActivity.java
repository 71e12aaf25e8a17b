package kr.co.weltalio.amasia.main;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.weltalio.chuluvs.R;
import com.weltalio.ui.activity.ProfileBoostActivity;

import java.util.List;

import app.config.DeeplinkParser;
import app.home.HomeFragment;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;
import o8.DeeplinkType;
import o8.TabType;
import qb.DeeplinkResult;

/**
 * The main screen: the home, chat list, following and my-info tabs in MainViewPagerActivity's pager.
 */
public class MainActivity extends MainViewPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
        addPage(new HomeFragment(), getString(R.string.main_tab_home));
        addPage(new kr.co.weltalio.amasia.main.chatlist.ChatListFragment(), getString(R.string.main_tab_chat));
        addPage(new FollowingListFragment(), getString(R.string.main_tab_following));
        addPage(new app.home.MyInfoFragment(), getString(R.string.main_tab_my_info));
        // The link it is opened with (an event banner's): a tab= link shows that tab (the pages' order), a
        // profile_boosting action opens the member's card.
        TabType tab = getIntent().getData() == null ? null : DeeplinkParser.INSTANCE.parseTab(getIntent().getDataString());
        if (tab != null) ((ViewPager) findViewById(R.id.ib_viewpager_activity_viewpager))
                .setCurrentItem(List.of(TabType.HOME, TabType.CHANNEL_LIST, TabType.FOLLOW, TabType.MY_INFO).indexOf(tab));
        DeeplinkResult deeplink = DeeplinkParser.INSTANCE.parseIntent(getIntent());
        if (deeplink.getType() == DeeplinkType.PROFILE_BOOSTING) ProfileBoostActivity.Launcher.start(this, deeplink.getExtraData());
    }
}
