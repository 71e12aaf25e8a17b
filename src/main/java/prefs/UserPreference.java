package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.weltalio.model.MyData;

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

    private static final String KEY_MY_DATA = "myData";
    private static final String KEY_POINT = "point";

    /** The member's own profile as last fetched, or null before the first fetch. */
    public MyData getMyData() {
        return new Gson().fromJson(prefs.getString(KEY_MY_DATA, null), MyData.class);
    }

    public MyData myData() {
        return getMyData();
    }

    public void saveMyData(MyData myData) {
        prefs.edit().putString(KEY_MY_DATA, new Gson().toJson(myData)).putInt(KEY_POINT, myData.getPin()).apply();
    }

    /** The pin balance last known here; until one is kept, the signed-in member's. */
    public int getPoint() {
        return prefs.getInt(KEY_POINT, session.AppSession.getInstance().currentUser.getPin());
    }

    public void setPoint(int point) {
        prefs.edit().putInt(KEY_POINT, point).apply();
    }

    /** Pins held: the same balance as getPoint. */
    public int getPinCount() {
        return getPoint();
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

    /** The star balance last known here; until one is kept, the signed-in member's. */
    public int getStar() {
        return prefs.getInt("star", session.AppSession.getInstance().currentUser.getStar());
    }

    public void setStar(int star) {
        prefs.edit().putInt("star", star).apply();
    }

    /** A copy of the member kept here; until one is kept, a copy of the signed-in member. */
    public kr.co.weltalio.amasia.model.UserModel getUser() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String json = prefs.getString("user", gson.toJson(session.AppSession.getInstance().currentUser));
        return gson.fromJson(json, kr.co.weltalio.amasia.model.UserModel.class);
    }

    public void setUser(kr.co.weltalio.amasia.model.UserModel user) {
        prefs.edit().putString("user", new com.google.gson.Gson().toJson(user)).apply();
    }

    /** The notice about unlawful photos shows once, before the first photo is sent. */
    public boolean shouldShowGovNotice() {
        return prefs.getBoolean("showGovNotice", true);
    }

    public void setShowGovNotice(boolean show) {
        prefs.edit().putBoolean("showGovNotice", show).apply();
    }

    /** Whether the member has bought pins before, as their profile last fetched says. */
    public boolean hasPaidMembership() {
        MyData myData = getMyData();
        return myData != null && myData.getHasPaidMembership();
    }
}
