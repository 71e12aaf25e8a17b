// Stand-in for Firebase Remote Config (served only by Google's own repository, and a Google
// service that can't be reached here): a fetch never succeeds, and every key has its empty default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        return new Task<>(false, false);
    }

    public String getString(String key) {
        return "";
    }
}
