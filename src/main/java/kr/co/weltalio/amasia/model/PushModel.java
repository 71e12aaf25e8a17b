/*
 * Holds one push message that Gson fills from the server's JSON, exposing its title, text and
 * creation time.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * An admin push of "pushes/{userId}".
 */
public class PushModel {
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("createdAt")
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returned as the server's text, unparsed.
     */
    public String getCreatedAt() {
        return createdAt;
    }
}
