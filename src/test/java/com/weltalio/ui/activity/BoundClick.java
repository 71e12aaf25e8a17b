package com.weltalio.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clicks a view whose click ButterKnife bound. Its click guard is static and opens again through
 * a handler of the first test's main looper, so each click opens it first.
 */
public final class BoundClick {
    private BoundClick() {
    }

    public static void on(View view) {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }
}
