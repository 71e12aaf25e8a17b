package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.weltalio.chuluvs.R;

/**
 * The current user's subscription to one publisher.
 */
public class SubscribeModel {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @SerializedName("publisher")
    private PublishModel publisher;

    /**
     * End of the subscription, in milliseconds since the epoch.
     */
    @SerializedName("endDate")
    private long endDate;

    public PublishModel getPublisher() {
        return publisher;
    }

    /**
     * Whole days left, counting a started day; 0 once the subscription is over.
     */
    public int getRemainDaysInt() {
        long left = endDate - System.currentTimeMillis();
        return left <= 0 ? 0 : (int) ((left + DAY_MILLIS - 1) / DAY_MILLIS);
    }

    /**
     * The days left in the publisher-days label.
     */
    public String getRemainDaysLabel(Context context) {
        return String.format(context.getString(R.string.publish_chatlist_days), getRemainDaysInt());
    }
}
