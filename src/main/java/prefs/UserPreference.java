package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the app keeps about the signed-in member between runs.
 */
public class UserPreference {
    private static final String NAME = "user";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_GENDER = "gender";

    private final SharedPreferences prefs;

    public UserPreference(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getAccessToken() {
        return prefs.getString(KEY_ACCESS_TOKEN, "");
    }

    public String userId() {
        return prefs.getString(KEY_USER_ID, "");
    }

    public String nickname() {
        return prefs.getString(KEY_NICKNAME, "");
    }

    public boolean isFemale() {
        return "F".equals(prefs.getString(KEY_GENDER, ""));
    }

    public boolean isLoggedIn() {
        return !getAccessToken().isEmpty();
    }

    /** Keeps the session that a sign-in returned. */
    public void saveSession(String accessToken, String userId, String nickname, boolean female) {
        prefs.edit()
                .putString(KEY_ACCESS_TOKEN, accessToken)
                .putString(KEY_USER_ID, userId)
                .putString(KEY_NICKNAME, nickname)
                .putString(KEY_GENDER, female ? "F" : "M")
                .apply();
    }

    public boolean isMale() {
        return "M".equals(prefs.getString(KEY_GENDER, ""));
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    /** The push setting last taken by the server: on or off, and the alert mode. */
    public boolean isPushEnabled() {
        return prefs.getBoolean("pushEnabled", true);
    }

    public int pushMode() {
        return prefs.getInt("pushMode", 0);
    }

    public void savePushSetting(boolean enabled, int mode) {
        prefs.edit().putBoolean("pushEnabled", enabled).putInt("pushMode", mode).apply();
    }

    /** The member's own profile as last loaded, or null. */
    public com.weltalio.model.MyData getMyData() {
        return new com.google.gson.Gson().fromJson(prefs.getString("myData", null), com.weltalio.model.MyData.class);
    }

    public void saveMyData(com.weltalio.model.MyData myData) {
        prefs.edit().putString("myData", new com.google.gson.Gson().toJson(myData)).apply();
    }
}
