package kr.co.weltalio.amasia.model;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.weltalio.chuluvs.R;

import java.io.Serializable;

/**
 * One message of a customer-service thread. A list of them is passed in an intent extra, so it
 * is Serializable.
 */
public class FeedbackModel implements Serializable {

    /**
     * Where a thread stands, shown as a badge on its row.
     */
    public enum Status {
        WAITING(R.string.feedback_status_waiting, 0xFF8C8C8C,
                R.drawable.bg_feedback_status_waiting),
        ANSWERED(R.string.feedback_status_answered, 0xFFFFFFFF,
                R.drawable.bg_feedback_status_answered);

        private final int textId;
        private final int textColor;
        private final int backgroundDrawableId;

        Status(int textId, int textColor, int backgroundDrawableId) {
            this.textId = textId;
            this.textColor = textColor;
            this.backgroundDrawableId = backgroundDrawableId;
        }

        public String getText(Context context) {
            return context.getString(textId);
        }

        /**
         * A colour value (ARGB), not a resource id.
         */
        public int getTextColor() {
            return textColor;
        }

        public int getBackgroundDrawableId() {
            return backgroundDrawableId;
        }
    }

    /**
     * Messages of one thread share it.
     */
    @SerializedName("threadId")
    private String threadId;

    /**
     * The inquiry's category as the server labels it.
     */
    @SerializedName("type")
    private String type;

    /**
     * False for a photo message.
     */
    @SerializedName("isText")
    private boolean isText;

    @SerializedName("message")
    private String message;

    /**
     * "yyyy-MM-dd HH:mm:ss", so text order is time order.
     */
    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("status")
    private Status status;

    public String getThreadId() {
        return threadId;
    }

    /**
     * The server already sends the label, so the context is not needed for it.
     */
    public String getType(Context context) {
        return type;
    }

    public boolean isText() {
        return isText;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * The date part of createdAt, e.g. "2024-03-09".
     */
    public String getCreatedDay() {
        if (createdAt == null || createdAt.length() < 10) {
            return createdAt;
        }
        return createdAt.substring(0, 10);
    }

    /**
     * A thread whose status the server did not send counts as waiting.
     */
    public Status getStatus() {
        return status == null ? Status.WAITING : status;
    }
}
