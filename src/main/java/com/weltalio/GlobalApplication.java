/*
 * Keeps the running Application in a static field and builds the app's AppComponent in onCreate.
 * The rest of the app reaches both through the static accessors.
 */
package com.weltalio;

import android.app.Application;
import android.content.Context;

import app.di2.AppComponent;
import app.di2.AppModule;
import app.di2.PreferenceModule;

/**
 * The app's Application: the process-wide context.
 */
public class GlobalApplication extends Application {
    public static GlobalApplication instance;

    private AppComponent appComponent;

    public static GlobalApplication getApplication() {
        return instance;
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static AppComponent appComponent() {
        return instance.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, instance is null, so getInstance() returns null and appComponent()
        // throws; setting it before building the component lets that construction reach it.
        instance = this;
        appComponent = new AppComponent(new AppModule(this), new PreferenceModule());
        appComponent.inject(this);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public Context getContext() {
        return this;
    }
}
