/*
 * Keeps a Normal or Disable state beside the view's enabled flag.
 */
package com.weltalio.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The app's standard full-width button, enabled or disabled by its state.
 */
public class DefaultButton extends AppCompatButton {
    public enum DefaultButtonState {
        Normal,
        Disable
    }

    private DefaultButtonState state = DefaultButtonState.Normal;

    public DefaultButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DefaultButtonState getState() {
        return state;
    }

    /**
     * getState reports the last value passed here, even if setEnabled is called directly later.
     */
    public void setState(DefaultButtonState state) {
        this.state = state;
        setEnabled(state == DefaultButtonState.Normal);
    }
}
