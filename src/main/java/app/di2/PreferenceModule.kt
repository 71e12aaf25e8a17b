/*
 * Creates a new AppPreference or UserPreference from the given context on each call.
 */
package app.di2

import android.content.Context
import prefs.AppPreference
import prefs.UserPreference

class PreferenceModule {
    fun provideAppPreferences(context: Context): AppPreference {
        return AppPreference(context)
    }

    fun provideUserPreferences(context: Context): UserPreference {
        return UserPreference(context)
    }
}
