package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltalio.chuluvs.R;

/**
 * The app's own settings: the server addresses (defaults in res/values/settings.xml) and device state.
 */
public class AppPreference {
    private static final String NAME = "app";
    private static final String KEY_BASE_URL = "baseUrl";
    private static final String KEY_ALTERNATE_BASE_URL = "alternateBaseUrl";
    private static final String KEY_SOCKET_URL = "socketUrl";
    private static final String KEY_HELLO_URL = "helloUrl";
    private static final String KEY_TRANSLATE_URL = "translateUrl";
    private static final String KEY_ACCESS_KEY = "accessKey";
    private static final String KEY_DEVICE_TOKEN = "deviceToken";
    private static final String KEY_TRANSLATE_UPLOAD = "translateUpload";

    private final Context context;
    private final SharedPreferences prefs;

    public AppPreference(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private String setting(String key, int defaultRes) {
        return prefs.getString(key, context.getString(defaultRes));
    }

    public String getBaseUrl() {
        return setting(KEY_BASE_URL, R.string.setting_base_url);
    }

    public String getAlternateBaseUrl() {
        return setting(KEY_ALTERNATE_BASE_URL, R.string.setting_alternate_base_url);
    }

    public String getSocketUrl() {
        return setting(KEY_SOCKET_URL, R.string.setting_socket_url);
    }

    public String getHelloUrl() {
        return setting(KEY_HELLO_URL, R.string.setting_hello_url);
    }

    public String getTranslateUrl() {
        return setting(KEY_TRANSLATE_URL, R.string.setting_translate_url);
    }

    public void setAccessKey(String accessKey) {
        prefs.edit().putString(KEY_ACCESS_KEY, accessKey).apply();
    }

    public String deviceToken() {
        return prefs.getString(KEY_DEVICE_TOKEN, "");
    }

    public boolean isTranslateUploadEnabled() {
        return prefs.getBoolean(KEY_TRANSLATE_UPLOAD, false);
    }

    /** The members' ranking page, on the app's server. */
    public String rankUrl() {
        return getBaseUrl() + "pages/rank";
    }
}
