package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.weltalio.chuluvs.R;

/**
 * A publisher: a member whose posts others subscribe to for pins.
 */
public class PublishModel {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @SerializedName("user")
    private UserModel user;

    /**
     * Price of a 30-day subscription.
     */
    @SerializedName("pin")
    private int pin;

    @SerializedName("fanCount")
    private int fanCount;

    /**
     * Page that introduces the publisher, shown in a web view.
     */
    @SerializedName("messageURL")
    private String messageURL;

    @SerializedName("lastPost")
    private PublishPostModel lastPost;

    /**
     * End of the publishing period, in milliseconds since the epoch.
     */
    @SerializedName("endDate")
    private long endDate;

    public UserModel getUser() {
        return user;
    }

    public int getPin() {
        return pin;
    }

    public int getFanCount() {
        return fanCount;
    }

    public String getMessageURL() {
        return messageURL;
    }

    public PublishPostModel getLastPost() {
        return lastPost;
    }

    /**
     * Whole days left, counting a started day; 0 once the period is over.
     */
    private int remainDays() {
        long left = endDate - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY_MILLIS - 1) / DAY_MILLIS);
    }

    /**
     * The days left as a bare number, e.g. "3".
     */
    public String getRemainDays(Context context) {
        return String.valueOf(remainDays());
    }

    /**
     * The days left in the publisher-days label.
     */
    public String getRemainDaysLabel(Context context) {
        return String.format(context.getString(R.string.publish_chatlist_days), remainDays());
    }
}
