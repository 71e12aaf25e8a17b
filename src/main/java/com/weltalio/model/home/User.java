package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A member shown on the home screen.
 */
public class User {

    @SerializedName("id")
    private String id;

    /**
     * A chat with this member already exists.
     */
    @SerializedName("hasChannel")
    private boolean hasChannel;

    public String getId() {
        return id;
    }

    /**
     * Named for Kotlin's property syntax, which callers use as "hasChannel".
     */
    public boolean getHasChannel() {
        return hasChannel;
    }

    public void setHasChannel(boolean hasChannel) {
        this.hasChannel = hasChannel;
    }

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("age")
    private int age;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
