package com.weltalio.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weltalio.chuluvs.R;

import app.binding.WhiteHeaderBinding;

/**
 * The white title bar at the top of most screens (layout include_loveting_white_header): a title,
 * a back button on the left, and an icon or text button on the right.
 */
public class LovetingWhiteHeader extends FrameLayout {
    public enum Position {
        LEFT,
        RIGHT
    }

    public enum Icon {
        RANK(R.drawable.icon_header_rank),
        SEARCH(R.drawable.icon_header_search);

        final int drawable;

        Icon(int drawable) {
            this.drawable = drawable;
        }
    }

    private final WhiteHeaderBinding binding;

    public LovetingWhiteHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = WhiteHeaderBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftButton.setVisibility(GONE);
        binding.rightButton.setVisibility(GONE);
        binding.rightTextButton.setVisibility(GONE);
    }

    public void setTitle(CharSequence title) {
        binding.titleTextView.setText(title);
    }

    public void setBackButton(View.OnClickListener listener) {
        binding.leftButton.setVisibility(VISIBLE);
        binding.leftButton.setOnClickListener(listener);
    }

    /** A text button on the right, e.g. "OK". */
    public void setRightButton(CharSequence text, View.OnClickListener listener) {
        binding.rightTextButton.setText(text);
        binding.rightTextButton.setVisibility(VISIBLE);
        binding.rightTextButton.setOnClickListener(listener);
    }

    /** An icon button on one side. */
    public void setButton(Position position, Icon icon, View.OnClickListener listener) {
        android.widget.ImageView button = position == Position.LEFT ? binding.leftButton : binding.rightButton;
        button.setImageResource(icon.drawable);
        button.setVisibility(VISIBLE);
        button.setOnClickListener(listener);
    }
}
