package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One post of a publisher, a message sent to all subscribers.
 */
public class PublishPostModel {

    @SerializedName("messageModel")
    private MessageModel messageModel;

    @SerializedName("isRead")
    private boolean isRead;

    public MessageModel getMessageModel() {
        return messageModel;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
