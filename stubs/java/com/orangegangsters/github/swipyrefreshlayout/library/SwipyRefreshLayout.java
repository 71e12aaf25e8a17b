// Stand-in for the SwipyRefreshLayout library, which no registry here serves: only what the app calls, written from its callers.
package com.orangegangsters.github.swipyrefreshlayout.library;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class SwipyRefreshLayout extends FrameLayout {

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
