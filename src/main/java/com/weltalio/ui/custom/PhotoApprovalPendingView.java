/*
 * A FrameLayout with no behaviour of its own, inflated from layout XML.
 */
package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class PhotoApprovalPendingView extends FrameLayout {

    public PhotoApprovalPendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
