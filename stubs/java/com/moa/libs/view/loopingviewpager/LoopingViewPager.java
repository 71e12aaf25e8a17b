// Stand-in for the com.moa.libs view library's LoopingViewPager, which no registry here serves: only what the app calls, written from its callers.
package com.moa.libs.view.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
