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

    private static final String KEY_STAR_MEMBER = "starMember";
    private static final String KEY_PURCHASE_REQUIRED = "purchaseRequired";
    private static final String KEY_FIRST_MESSAGE = "firstMessage";

    /** Set when a screen changed what the home feed shows, so the feed reloads on its next refresh. */
    public static boolean refreshFlag = false;

    /** Whether loading more profiles asks the member to confirm the price first. */
    public boolean isStarMember() {
        return prefs.getBoolean(KEY_STAR_MEMBER, true);
    }

    /** Whether a category's next page must be bought (confirmed) before it loads. */
    public boolean isPurchaseRequired() {
        return prefs.getBoolean(KEY_PURCHASE_REQUIRED, true);
    }

    /** Whether the member has yet to send a first message from the home feed. */
    public boolean isFirstMessage() {
        return prefs.getBoolean(KEY_FIRST_MESSAGE, true);
    }

    public void setFirstMessage(boolean firstMessage) {
        prefs.edit().putBoolean(KEY_FIRST_MESSAGE, firstMessage).apply();
    }

    /** The page that helps a member who got no code, on the app's server. */
    public String urlParameter() {
        return getBaseUrl() + "help/certcode";
    }

    /** Pins per unit of the member's currency outside Korea. */
    public double getExchangeRate() {
        return prefs.getFloat("exchangeRate", 1f);
    }

    public void setExchangeRate(double rate) {
        prefs.edit().putFloat("exchangeRate", (float) rate).apply();
    }

    private static final String KEY_CONFIRM_PURCHASE = "confirmPurchase";
    private static final String KEY_CONFIRM_REPURCHASE = "confirmRepurchase";

    /** Whether a detailed search asks the member to confirm its price first. */
    public boolean isInAppPurchase() {
        return prefs.getBoolean(KEY_CONFIRM_PURCHASE, true);
    }

    public void setPurchaseConfirmed(boolean askAgain) {
        prefs.edit().putBoolean(KEY_CONFIRM_PURCHASE, askAgain).apply();
    }

    /** Whether a further page of search results asks the member to confirm its price first. */
    public boolean shouldShowRepurchaseDialog() {
        return prefs.getBoolean(KEY_CONFIRM_REPURCHASE, true);
    }

    public void setShowRepurchaseDialog(boolean askAgain) {
        prefs.edit().putBoolean(KEY_CONFIRM_REPURCHASE, askAgain).apply();
    }

    /** The members' ranking page, on the app's server. */
    public String rankUrl() {
        return getBaseUrl() + "pages/rank";
    }
}
