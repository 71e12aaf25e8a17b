/*
 * Keeps the Context and UserPreference it is built with in final fields set once; it defines no
 * operations on them.
 */
package common;

import android.content.Context;

import prefs.UserPreference;

/**
 * The signed-in member's session, over UserPreference.
 */
public class SessionManager {
    private final Context context;
    private final UserPreference userPreference;

    public SessionManager(Context context, UserPreference userPreference) {
        this.context = context;
        this.userPreference = userPreference;
    }
}
