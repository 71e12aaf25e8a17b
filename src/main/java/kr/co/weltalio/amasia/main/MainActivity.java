package kr.co.weltalio.amasia.main;

import android.os.Bundle;

import com.weltalio.chuluvs.R;

import app.home.HomeFragment;
import kr.co.weltalio.amasia.main.followinglist.FollowingListFragment;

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
    }
}
