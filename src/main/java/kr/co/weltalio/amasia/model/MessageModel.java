package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import session.AppSession;

/**
 * One chat message, from the message list or from a live publication. It travels in intent
 * extras, so it is Serializable.
 */
public class MessageModel implements Serializable {

    /**
     * How a row is drawn: the kind of message and, for member messages, whether the current
     * user sent it.
     */
    public enum MessageType {
        MY_TEXT,
        YOUR_TEXT,
        MY_EMOTICON,
        YOUR_EMOTICON,
        MY_PHOTO,
        YOUR_PHOTO,
        MY_VIDEO,
        YOUR_VIDEO,
        MY_VOICE,
        YOUR_VOICE,
        SYSTEM_STAR,
        SYSTEM_PIN,
        SYSTEM_ALBUM_BUY,
        SYSTEM_UNSUPPORTED,
        MY_GIFT,
        YOUR_GIFT
    }

    /**
     * State of a voice message's player row.
     */
    public enum VoiceStatus {
        READY,
        PLAYING,
        MUTE,
        EXPIRED
    }

    @SerializedName("id")
    private String id;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("senderId")
    private String senderId;

    /**
     * The server's kind of message: "text", "emoticon", "image", "video", "voice", "star", "pin",
     * "album" or "gift". These names are this model's own; the server's values are not visible in
     * the code.
     */
    @SerializedName("type")
    private String type;

    /**
     * The text, the emoticon's raw value, the image or voice URL, the star amount or the new pin
     * value, or the gift's id, depending on the kind.
     */
    @SerializedName("message")
    private String message;

    /**
     * Milliseconds since the epoch.
     */
    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("isRead")
    private boolean isRead;

    /**
     * The message has been seen and is gone ("messages/{messageId}/expired").
     */
    @SerializedName("isExpired")
    private boolean isExpired;

    /**
     * The sender asked for the message to expire once seen.
     */
    @SerializedName("setExpired")
    private boolean setExpired;

    /**
     * Length of a voice message in milliseconds.
     */
    @SerializedName("voiceTime")
    private long voiceTime;

    @SerializedName("albumMessagePin")
    private int albumMessagePin;

    @SerializedName("albumMessageUrl")
    private String albumMessageUrl;

    /**
     * A gift's name and picture, as the server adds them to a gift message.
     */
    @SerializedName("giftName")
    private String giftName;

    @SerializedName("giftImageUrl")
    private String giftImageUrl;

    /**
     * Filled on the device by the translator; null until a translation is asked for.
     */
    private transient String translatedText;

    /**
     * Null until a player sets it, which reads as READY.
     */
    private transient VoiceStatus voiceStatus;

    /**
     * Reads a live publication, whose keys are the JSON names above.
     */
    public MessageModel(JSONObject json) {
        id = json.optString("id", null);
        channelId = json.optString("channelId", null);
        senderId = json.optString("senderId", null);
        type = json.optString("type", null);
        message = json.optString("message", null);
        createdAt = json.optLong("createdAt");
        isRead = json.optBoolean("isRead");
        isExpired = json.optBoolean("isExpired");
        setExpired = json.optBoolean("setExpired");
        voiceTime = json.optLong("voiceTime");
        albumMessagePin = json.optInt("albumMessagePin");
        albumMessageUrl = json.optString("albumMessageUrl", null);
        giftName = json.optString("giftName", null);
        giftImageUrl = json.optString("giftImageUrl", null);
    }

    public String getId() {
        return id;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public MessageType getType() {
        boolean mine = senderId != null
                && senderId.equals(AppSession.getInstance().currentUser.getUserId());
        if (type == null) {
            return MessageType.SYSTEM_UNSUPPORTED;
        }
        switch (type) {
            case "text":
                return mine ? MessageType.MY_TEXT : MessageType.YOUR_TEXT;
            case "emoticon":
                return mine ? MessageType.MY_EMOTICON : MessageType.YOUR_EMOTICON;
            case "image":
                return mine ? MessageType.MY_PHOTO : MessageType.YOUR_PHOTO;
            case "video":
                return mine ? MessageType.MY_VIDEO : MessageType.YOUR_VIDEO;
            case "voice":
                return mine ? MessageType.MY_VOICE : MessageType.YOUR_VOICE;
            case "star":
                return MessageType.SYSTEM_STAR;
            case "pin":
                return MessageType.SYSTEM_PIN;
            case "album":
                return MessageType.SYSTEM_ALBUM_BUY;
            case "gift":
                return mine ? MessageType.MY_GIFT : MessageType.YOUR_GIFT;
            default:
                return MessageType.SYSTEM_UNSUPPORTED;
        }
    }

    /**
     * Time of day, e.g. "PM 3:05".
     */
    public String getFormattedCreatedTime() {
        return new SimpleDateFormat("a h:mm", Locale.getDefault()).format(new Date(createdAt));
    }

    /**
     * Date and time, e.g. "2024.03.09 PM 3:05".
     */
    public String getFormattedFullCreatedDay() {
        return new SimpleDateFormat("yyyy.MM.dd a h:mm", Locale.getDefault())
                .format(new Date(createdAt));
    }

    /**
     * The unread mark shown beside a sent message: "1" while unread, empty once read.
     */
    public String isReadToString() {
        return isRead ? "" : "1";
    }

    public boolean isExpired() {
        return isExpired;
    }

    public boolean isSetExpired() {
        return setExpired;
    }

    public long getVoiceTime() {
        return voiceTime;
    }

    /**
     * An expired voice message is always EXPIRED, whatever its player did.
     */
    public VoiceStatus getVoiceStatus() {
        if (isExpired) {
            return VoiceStatus.EXPIRED;
        }
        return voiceStatus == null ? VoiceStatus.READY : voiceStatus;
    }

    public int getAlbumMessagePin() {
        return albumMessagePin;
    }

    public String getAlbumMessageUrl() {
        return albumMessageUrl;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    /**
     * A message worth showing: it has an id and belongs to a channel.
     */
    public boolean isValidate() {
        return id != null && channelId != null;
    }

    public void setTranslatedText(String translatedText) {
        this.translatedText = translatedText;
    }

    public void setVoiceStatus(VoiceStatus voiceStatus) {
        this.voiceStatus = voiceStatus;
    }
}
