package com.weltalio.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class ChatExtraBottomMenuView extends FrameLayout {

    public ChatExtraBottomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
