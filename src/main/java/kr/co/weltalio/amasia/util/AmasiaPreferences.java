/*
 * Keeps simple string and boolean settings in one private preferences file named "amasia". The
 * single instance is created on first use and bound to the application context. Writes use apply,
 * so they return before the file is written to disk.
 */
package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltalio.GlobalApplication;

/**
 * The older screens' key-value settings.
 */
public class AmasiaPreferences {
    private static AmasiaPreferences instance;

    private final SharedPreferences prefs;

    private AmasiaPreferences(Context context) {
        prefs = context.getSharedPreferences("amasia", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that two threads asking at the same moment can't each build their own
     * instance.
     */
    public static synchronized AmasiaPreferences getInstance() {
        if (instance == null) {
            instance = new AmasiaPreferences(GlobalApplication.getApplication());
        }
        return instance;
    }

    /**
     * Removes every key, so afterwards getString returns "" and getBoolean returns false.
     */
    public void reset() {
        prefs.edit().clear().apply();
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** False when the key was never set. */
    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
