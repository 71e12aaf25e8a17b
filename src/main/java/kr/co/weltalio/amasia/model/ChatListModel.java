package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One chat room of the chat list. A room may also stand for a subscribed publisher's posts, built
 * on the device with set(PublishModel).
 */
public class ChatListModel {

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("lastMessage")
    private MessageModel lastMessageModel;

    /**
     * The other member of the room.
     */
    @SerializedName("receiverInfo")
    private UserModel receiverInfo;

    @SerializedName("femaleId")
    private String femaleId;

    @SerializedName("unReadMessageCount")
    private int unReadMessageCount;

    /**
     * The room is starred as a favourite.
     */
    @SerializedName("hasStar")
    private boolean hasStar;

    /**
     * Pins a message in this room costs.
     */
    @SerializedName("pin")
    private int pin;

    @SerializedName("roomName")
    private String roomName;

    private transient boolean forPublisherPost;

    /**
     * Turns this item into the room of a publisher's posts: the publisher is the other member and
     * the latest post is the last message. The room's channel is that post's channel, so without
     * a post the item has no channel id.
     */
    public void set(PublishModel publisher) {
        forPublisherPost = true;
        receiverInfo = publisher.getUser();
        femaleId = receiverInfo != null ? receiverInfo.getUserId() : null;
        PublishPostModel lastPost = publisher.getLastPost();
        if (lastPost != null) {
            lastMessageModel = lastPost.getMessageModel();
            unReadMessageCount = lastPost.isRead() ? 0 : 1;
        }
        channelId = lastMessageModel != null ? lastMessageModel.getChannelId() : null;
    }

    public String getChannelId() {
        return channelId;
    }

    public MessageModel getLastMessageModel() {
        return lastMessageModel;
    }

    public void setLastMessageModel(MessageModel lastMessageModel) {
        this.lastMessageModel = lastMessageModel;
    }

    /**
     * 0 when the room has no last message.
     */
    public long getLastMessageTimeMills() {
        return lastMessageModel != null ? lastMessageModel.getCreatedAt() : 0;
    }

    public String getLastMessageSender() {
        return lastMessageModel != null ? lastMessageModel.getSenderId() : null;
    }

    public UserModel getReceiverInfo() {
        return receiverInfo;
    }

    public String getFemaleId() {
        return femaleId;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void resetIsRead() {
        unReadMessageCount = 0;
    }

    public boolean hasStar() {
        return hasStar;
    }

    public void setPin(int pin) {
        this.pin = pin;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isForPublisherPost() {
        return forPublisherPost;
    }

    /** The name the member gave the room, or null. */
    public String getRoomName() {
        return roomName;
    }

    /** The member's background colour of the room ("#rrggbb"), or null. */
    @SerializedName("roomColor")
    private String roomColor;

    /** The member's colour of the room's row in the chat list ("#rrggbb"), or null. */
    @SerializedName("listColor")
    private String listColor;

    public String getRoomColor() {
        return roomColor;
    }

    public String getListColor() {
        return listColor;
    }

    public void setRoomColor(String roomColor) {
        this.roomColor = roomColor;
    }

    public void setListColor(String listColor) {
        this.listColor = listColor;
    }

    public int getPin() {
        return pin;
    }
}
