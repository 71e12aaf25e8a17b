package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat state kept between runs, such as translations already fetched.
 */
public class ChatPreference {
    private static final String NAME = "chat";
    private static final String KEY_TRANSLATION = "translation_";

    private final SharedPreferences prefs;

    public ChatPreference(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void saveTranslation(String messageHash, String translationHash) {
        prefs.edit().putString(KEY_TRANSLATION + messageHash, translationHash).apply();
    }

    /** The translation kept for a message, or null. */
    public String getTranslation(String messageHash) {
        return prefs.getString(KEY_TRANSLATION + messageHash, null);
    }
}
