package kr.co.weltalio.amasia.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.SerializedName;
import com.weltalio.chuluvs.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kr.co.weltalio.amasia.model.preference.IPreference;
import kr.co.weltalio.amasia.model.preference.Preference;
import kr.co.weltalio.amasia.util.AMLocale;
import kr.co.weltalio.amasia.util.Gender;
import kr.co.weltalio.amasia.util.Grade;

/**
 * A member as the server describes one.
 */
public class UserModel implements Serializable {

    /**
     * A last login within this window counts as online for the status dot and colour.
     */
    private static final long ONLINE_WINDOW_MILLIS = 30 * DateUtils.MINUTE_IN_MILLIS;

    @SerializedName("userId")
    private String userId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("gender")
    private Gender gender;

    @SerializedName("age")
    private int age;

    @SerializedName("lang")
    private String lang;

    @SerializedName("country")
    private String country;

    @SerializedName("location")
    private String location;

    /**
     * Kilometres from the viewer, as the server computed them.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("statusMessage")
    private String statusMessage;

    @SerializedName("grade")
    private Grade grade;

    @SerializedName("pin")
    private int pin;

    @SerializedName("star")
    private int star;

    @SerializedName("chatPin")
    private int chatPin;

    /**
     * Highest and lowest chat pin this member may set. ChatPinSettingActivity reads them as
     * fields.
     */
    @SerializedName("chatMax")
    public int chatMax;

    @SerializedName("chatMin")
    public int chatMin;

    @SerializedName("token")
    private String token;

    @SerializedName("password")
    private String password;

    /**
     * A JSON array of image URLs kept as text, the form that "account/user/update" takes under
     * "bgImages".
     */
    @SerializedName("bgImages")
    private String bgImages;

    /**
     * Empty when the member has no background video, as ProfileBackgroundImageChangeActivity
     * sends it.
     */
    @SerializedName("bgVideo")
    private String bgVideo;

    /**
     * JSON text of the greeting, {"text":...,"voice":{"url":...,"time":...,"setExpired":...}}; the
     * greeting screens write it, and its "voice" is the voice greeting that others play.
     */
    @SerializedName("greetingMessage")
    private String greetingMessage;

    @SerializedName("styleCount")
    private int styleCount;

    /**
     * Milliseconds since the epoch.
     */
    @SerializedName("lastLoggedInTime")
    private long lastLoggedInTime;

    @SerializedName("isNewUser")
    private boolean isNewUser;

    @SerializedName("isPublisher")
    private boolean isPublisher;

    @SerializedName("isWithdraw")
    private boolean isWithdraw;

    @SerializedName("hasAlbum")
    private boolean hasAlbum;

    /**
     * 0 when the member is not ranked.
     */
    @SerializedName("ranking")
    private int ranking;

    /**
     * Raw preference values, as Preference.byRawValue reads them.
     */
    @SerializedName("preferences")
    private List<String> preferences;

    /**
     * The envelope's server time, copied here by UserRepository.
     */
    @SerializedName("serverTime")
    private long serverTime;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Gender getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public String getAgeString(Context context) {
        return context.getString(R.string.age_d, age);
    }

    public String getLang() {
        return lang;
    }

    public String getCountry() {
        return country;
    }

    public AMLocale getLocale() {
        return AMLocale.localeByCode(country);
    }

    public String getLocation() {
        return location;
    }

    /**
     * One decimal and a "km" unit, e.g. 3.14 shows as "3.1km". The unit is the same in every
     * language, so the context is not needed for it.
     */
    public String getDistance(Context context) {
        return String.format(Locale.US, "%.1fkm", distance);
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public Grade getGrade() {
        return grade;
    }

    public int getPin() {
        return pin;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    /**
     * A negative amount takes pins away.
     */
    public void addPin(int amount) {
        this.pin += amount;
    }

    /**
     * With thousands separators, e.g. 13000 gives "13,000".
     */
    public String getFormattedPin() {
        return NumberFormat.getNumberInstance(Locale.US).format(pin);
    }

    public void addStar(int amount) {
        this.star += amount;
    }

    /**
     * With thousands separators, e.g. 1200 gives "1,200".
     */
    public String getFormattedStar() {
        return NumberFormat.getNumberInstance(Locale.US).format(star);
    }

    public int getChatPin() {
        return chatPin;
    }

    public String getToken() {
        return token;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The background image URLs, or null when there are none or the text is not a JSON array.
     */
    public String[] getBgImages() {
        if (bgImages == null || bgImages.isEmpty()) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(bgImages);
            String[] images = new String[array.length()];
            for (int i = 0; i < array.length(); i++) {
                images[i] = array.getString(i);
            }
            return images;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Takes the JSON array text, as it is sent to the server.
     */
    public void setBgImages(String bgImages) {
        this.bgImages = bgImages;
    }

    public boolean hasBgVideo() {
        return bgVideo != null && !bgVideo.isEmpty();
    }

    public String getGreetingMessage() {
        return greetingMessage;
    }

    public void setGreetingMessage(String greetingMessage) {
        this.greetingMessage = greetingMessage;
    }

    /**
     * The voice part of the greeting as JSON text whose "url" is the recording (ProfilePresenter
     * reads it so); null when the member has recorded none.
     */
    public String getVoiceGreetingMessage() {
        if (greetingMessage == null || greetingMessage.isEmpty()) {
            return null;
        }
        try {
            JSONObject voice = new JSONObject(greetingMessage).optJSONObject("voice");
            return voice == null ? null : voice.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    public int getStyleCount() {
        return styleCount;
    }

    private boolean isOnline() {
        return System.currentTimeMillis() - lastLoggedInTime < ONLINE_WINDOW_MILLIS;
    }

    /**
     * Relative to now in the device language, e.g. "5 minutes ago".
     */
    public String getLastLoggedInTime(Context context) {
        return DateUtils.getRelativeTimeSpanString(lastLoggedInTime, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public Drawable getLastLoggedInTimeDrawable(Context context) {
        return ContextCompat.getDrawable(context,
                isOnline() ? R.drawable.icon_main_status_on : R.drawable.icon_main_status_off);
    }

    public int getLastLoggedInTimeTextColor(Context context) {
        return ContextCompat.getColor(context,
                isOnline() ? R.color.login_status_on : R.color.login_status_off);
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isPublisher() {
        return isPublisher;
    }

    public boolean isWithdraw() {
        return isWithdraw;
    }

    public boolean hasAlbum() {
        return hasAlbum;
    }

    public boolean hasRanking() {
        return ranking > 0;
    }

    public int getRanking() {
        return ranking;
    }

    public List<IPreference> getPreferences() {
        List<IPreference> list = new ArrayList<>();
        if (preferences != null) {
            for (String raw : preferences) {
                list.add(Preference.byRawValue(raw));
            }
        }
        return list;
    }

    /**
     * The preferences as tags joined by spaces, e.g. "#travel #music", or null when there are
     * none.
     */
    public String getPreferenceInfo(Context context) {
        List<IPreference> list = getPreferences();
        if (list.isEmpty()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (IPreference preference : list) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append('#').append(preference.getUIName(context));
        }
        return builder.toString();
    }

    /**
     * UserRepository assigns it with Kotlin property syntax, which needs this getter too.
     */
    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /** Who may see the profile: 1, 2 or 0 as the settings page offers them; null when never chosen. */
    @SerializedName("profileVisibility")
    private Integer profileVisibility;

    /** The server's note on the member's profile visibility, if any. */
    @SerializedName("profileVisibilityExplain")
    private String profileVisibilityExplain;

    public Integer getProfileVisibility() {
        return profileVisibility;
    }

    public String getProfileVisibilityExplain() {
        return profileVisibilityExplain;
    }

    /** Where the member's sign-up photo review is; null before a photo is submitted. */
    @SerializedName("reviewStatus")
    private app.model.ReviewStatus reviewStatus;

    public app.model.ReviewStatus getReviewStatus() {
        return reviewStatus;
    }

    public int getStar() {
        return star;
    }
}
