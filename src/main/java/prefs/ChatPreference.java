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

    /** The member's chat groups in the member's order. */
    public java.util.List<com.weltalio.model.ChatGroup> getGroups() {
        com.weltalio.model.ChatGroup[] groups = new com.google.gson.Gson().fromJson(
                prefs.getString("groups", "[]"), com.weltalio.model.ChatGroup[].class);
        return new java.util.ArrayList<>(java.util.Arrays.asList(groups));
    }

    public void saveGroups(java.util.List<?> groups) {
        prefs.edit().putString("groups", new com.google.gson.Gson().toJson(groups)).apply();
    }

    /** The id of the group a room is filed under, or null. */
    public String getRoomGroup(String channelId) {
        return prefs.getString("group_" + channelId, null);
    }

    public void setRoomGroup(String channelId, String groupId) {
        prefs.edit().putString("group_" + channelId, groupId).apply();
    }

    /** The messages the member keeps to send often, in the member's order. */
    public java.util.List<String> getFavoriteMessages() {
        String[] messages = new com.google.gson.Gson().fromJson(prefs.getString("favorite_messages", "[]"), String[].class);
        return new java.util.ArrayList<>(java.util.Arrays.asList(messages));
    }

    public void saveFavoriteMessages(java.util.List<String> messages) {
        prefs.edit().putString("favorite_messages", new com.google.gson.Gson().toJson(messages)).apply();
    }
}
