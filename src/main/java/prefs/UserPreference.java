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

    /** The notice about unlawful photos shows once, before the first photo is sent. */
    public boolean shouldShowGovNotice() {
        return prefs.getBoolean("showGovNotice", true);
    }

    public void setShowGovNotice(boolean show) {
        prefs.edit().putBoolean("showGovNotice", show).apply();
    }
}
