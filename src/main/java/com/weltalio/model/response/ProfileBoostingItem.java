package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A recommended (boosted) member's card. It travels in an intent extra, so it is Serializable.
 * Kotlin callers read the fields by their JSON names.
 */
public class ProfileBoostingItem implements Serializable {

    /**
     * 0 means there is nothing to show.
     */
    @SerializedName("boostingId")
    public int boostingId;

    @SerializedName("user_id")
    public String user_id;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("age")
    public int age;

    @SerializedName("boosting_title")
    public String boosting_title;

    @SerializedName("image_url")
    public String image_url;

    @SerializedName("chat_pin")
    public int chat_pin;

    @SerializedName("online_badge_url")
    public String online_badge_url;

    /**
     * The text under the name, shown where the location goes.
     */
    @SerializedName("first_text")
    public String first_text;

    /**
     * A JSON array of raw preference values, as text.
     */
    @SerializedName("preferences")
    public String preferences;
}
