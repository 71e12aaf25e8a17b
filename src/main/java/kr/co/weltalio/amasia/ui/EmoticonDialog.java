/*
 * Bottom-anchored dialog that shows emoticons in pages of eight under two tabs, and hands the
 * tapped emoticon to a listener before dismissing. Each tab index selects one EmoticonGroup by its
 * position in EmoticonGroup.values(). countPages, findEmoticon and the pager adapter all read this
 * shared selectedTab. Switching tabs recolors the tab buttons and forces the pager to rebuild
 * every page from the new group, while a row of seven dots mirrors the selected page. onCreate
 * must bind the views and create the inflater before the adapter builds any page.
 */
package kr.co.weltalio.amasia.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltalio.chuluvs.R;

import kr.co.weltalio.amasia.model.Emoticon;
import kr.co.weltalio.amasia.model.EmoticonGroup;

public class EmoticonDialog extends Dialog {
    /**
     * Kept as the source of the inflater service and as the context for decoding emoticon images.
     */
    private Context dialogContext;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindViews({R.id.emoticon1_btn, R.id.emoticon2_btn})
    ImageButton[] emoticonTabs;
    /**
     * Fixed at seven indicators; a page beyond index 6 lights no dot.
     */
    @BindViews({R.id.dot0, R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6})
    ImageView[] dots;
    @BindDrawable(R.drawable.icon_dot_copy_unselected)
    Drawable dotOff;
    @BindDrawable(R.drawable.icon_dot_copy_selected)
    Drawable dotOn;
    private LayoutInflater inflater;
    private OnEmoticonSelectedListener listener;

    public interface OnEmoticonSelectedListener {
        void onEmoticonSelected(Emoticon emoticon);
    }

    public EmoticonDialog(@NonNull Context context, OnEmoticonSelectedListener listener) {
        super(context);
        // Called in the constructor, before onCreate sets the content, because Android requires
        // window features to be requested before that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogContext = context;
        this.listener = listener;
    }

    private int selectedTab;

    /**
     * Maps the clicked button id to a tab index. Any other id leaves the index unchanged, and the
     * pager is rebuilt only when the index actually changes.
     */
    View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int selectedTabBefore = selectedTab;

            switch (view.getId()) {
                case R.id.emoticon1_btn:
                    selectedTab = 0;
                    break;
                case R.id.emoticon2_btn:
                    selectedTab = 1;
                    break;
                default:
                    break;
            }
            if (selectedTabBefore != selectedTab) {
                onTabChanged();
            }
        }
    };

    /**
     * Ceiling division by eight: 20 emoticons give 2 full pages plus 1 for the remaining 4, so 3
     * pages.
     */
    private int countPages() {
        int count = EmoticonGroup.values()[selectedTab].getEmoticon().length;
        int pageCount = count / 8;
        if (count % 8 != 0) {
            pageCount += 1;
        }
        return pageCount;
    }

    private Emoticon findEmoticon(int pageIndex, int innerIndex) {
        // Each page holds eight items, so page 2, slot 3 maps to index 19 of the selected group.
        int index = pageIndex * 8 + innerIndex;
        return EmoticonGroup.values()[selectedTab].getEmoticon()[index];
    }

    private View.OnClickListener emoticonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag was set to this emoticon when the page was built.
            Emoticon emoticon = (Emoticon) view.getTag();
            listener.onEmoticonSelected(emoticon);
            dismiss();
        }
    };

    /**
     * Highlights only the selected tab's button and grays the others.
     */
    private void onTabChanged() {
        for (int i = 0; i < emoticonTabs.length; i++) {
            if (i == selectedTab) {
                emoticonTabs[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.emoticon_tab_selected));
            } else {
                emoticonTabs[i].setBackgroundColor(ContextCompat.getColor(getContext(), R.color.bright_gray));
            }
        }
        // Together with getItemPosition returning POSITION_NONE, this makes the pager drop and
        // re-create every page for the new tab.
        pagerAdapter.notifyDataSetChanged();
        // Jumps to page index 3 without animation.
        viewPager.setCurrentItem(3, false);
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return countPages();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every existing page as changed, so notifyDataSetChanged rebuilds them all
            // instead of reusing stale tab content.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Inflated without a parent; addView below attaches it, and the view instance itself
            // is the page key checked in isViewFromObject.
            View v = inflater.inflate(R.layout.item_emoticon, null);
            ImageView imgs[] = new ImageView[8];
            imgs[0] = v.findViewById(R.id.img0);
            imgs[1] = v.findViewById(R.id.img1);
            imgs[2] = v.findViewById(R.id.img2);
            imgs[3] = v.findViewById(R.id.img3);
            imgs[4] = v.findViewById(R.id.img4);
            imgs[5] = v.findViewById(R.id.img5);
            imgs[6] = v.findViewById(R.id.img6);
            imgs[7] = v.findViewById(R.id.img7);

            // Fills all eight slots of this page from findEmoticon, tagging each image with its
            // emoticon and sharing one click listener.
            for (int i = 0; i < imgs.length; i++) {
                ImageView img = imgs[i];
                Emoticon item = findEmoticon(position, i);
                img.setImageBitmap(item.getImage(dialogContext));
                img.setTag(item);

                img.setOnClickListener(emoticonClickListener);
            }

            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the page view returned by instantiateItem.
            container.removeView((View) object);
        }
    };

    @OnClick(R.id.close_btn)
    void onClickCloseBtn() {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emoticon);
        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        // Clears the dim flag, so the screen behind the dialog stays undimmed.
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(windowParams);

        // Fills the annotated fields and the close-button click, and must come before any use of
        // viewPager, emoticonTabs or dots.
        ButterKnife.bind(this);
        // Created before setAdapter because instantiateItem inflates pages with it.
        inflater = (LayoutInflater) dialogContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        viewPager.setAdapter(pagerAdapter);
        // Keeps as many offscreen pages as the first tab has, so pages are not destroyed while
        // swiping.
        viewPager.setOffscreenPageLimit(countPages());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Lights the dot whose index equals the selected page and dims all the others.
                for (int position = 0; position < dots.length; position++) {
                    if (position == i) {
                        dots[position].setImageDrawable(dotOn);
                    } else {
                        dots[position].setImageDrawable(dotOff);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setCurrentItem(3);

        for (int i = 0; i < emoticonTabs.length; i++) {
            emoticonTabs[i].setOnClickListener(tabClickListener);
        }

        // The tab listener only updates on a change, so the initial colors and pages are applied
        // by calling onTabChanged directly.
        selectedTab = 0;
        onTabChanged();

    }
}
