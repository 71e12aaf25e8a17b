package com.weltalio.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's standard full-width button.
 */
public class DefaultButton extends AppCompatButton {

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
