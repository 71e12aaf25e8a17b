// Stand-in for the PageIndicatorView library (com.rd), which no registry here serves: only what the app calls, written from its callers.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int count;

    /** The number of pages the indicator shows dots for. */
    public void setCount(int count) {
        this.count = count;
        invalidate();
    }

    public int getCount() {
        return count;
    }
}
