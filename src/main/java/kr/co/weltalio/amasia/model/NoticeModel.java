/*
 * Holds one notice that Gson fills from the server's JSON, read through getters for title, body
 * and creation time.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "notices/{gender}/{country}", shown by NoticeAdapter.
 */
public class NoticeModel {
    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("createdAt")
    private String createdAt;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Kept as the server's text, not parsed into a time.
     */
    public String getCreatedAt() {
        return createdAt;
    }
}
