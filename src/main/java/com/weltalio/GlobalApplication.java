package com.weltalio;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: the process-wide context.
 */
public class GlobalApplication extends Application {
    public static GlobalApplication instance;

    public static GlobalApplication getApplication() {
        return instance;
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Context getContext() {
        return this;
    }
}
