package com.weltalio;

import android.provider.Settings;

import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app as Robolectric hosts it (Robolectric picks this class for GlobalApplication): the host JVM
 * is made to answer as an Android device would where the app's libraries and code ask.
 */
public class TestGlobalApplication extends GlobalApplication {

    @Override
    public void onCreate() {
        // Retrofit and OkHttp tell Android by this name; on Android, Retrofit calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        // A device always has an ANDROID_ID; Robolectric's has none until one is set.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // A device draws its frames as time passes; Robolectric's draws them at once, moving its clock a frame on
        // each, so an endless animation (home's check-in bounce) would never let the main looper idle.
        ShadowChoreographer.setPaused(true);
        super.onCreate();
    }
}
