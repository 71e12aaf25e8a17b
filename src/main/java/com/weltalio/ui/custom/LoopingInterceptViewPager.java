/*
 * A ViewPager with no behaviour of its own, inflated from layout XML.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LoopingInterceptViewPager extends ViewPager {

    public LoopingInterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
