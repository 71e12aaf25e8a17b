package com.weltalio.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.WhiteHeaderBinding;

/**
 * The white title bar at the top of most screens (layout include_loveting_white_header).
 */
public class LovetingWhiteHeader extends FrameLayout {
    private final WhiteHeaderBinding binding;

    public LovetingWhiteHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WhiteHeaderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitle(CharSequence title) {
        binding.titleTextView.setText(title);
    }
}
