/*
 * Shows fragments as swipeable pages, with a tab strip whose labels come from the page titles.
 * onCreate builds an empty adapter and links the pager and the tabs to it. Subclasses then fill it
 * through addPage, which appends a fragment and its title at the same index and tells the adapter
 * to refresh.
 */
package kr.co.weltalio.amasia.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weltalio.chuluvs.R;

import java.util.ArrayList;
import java.util.List;

import kr.co.weltalio.amasia.util.AMActivity;

public class MainViewPagerActivity extends AMActivity {
    // Adapter
    private MainPagerAdapter pagerAdapter;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_main_viewpager);

        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.ib_viewpager_activity_viewpager);
        tabLayout = findViewById(R.id.ib_viewpager_activity_tablayout);
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Valid only after onCreate has created pagerAdapter. For example, after two calls getCount
     * returns 2 and getPageTitle(1) returns the second title.
     */
    protected void addPage(Fragment fragment, CharSequence title) {
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add(title);
        // Without this call, the pager and the tabs keep the old page count.
        pagerAdapter.notifyDataSetChanged();
    }

    private class MainPagerAdapter extends FragmentPagerAdapter {
        private final List fragments = new ArrayList<>();
        private final List titles = new ArrayList<>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside the list throws IndexOutOfBoundsException from ArrayList.
            return (Fragment) fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) titles.get(position);
        }
    }
}
