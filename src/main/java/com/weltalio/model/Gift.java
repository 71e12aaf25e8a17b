package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A gift that can be sent in a chat, priced in pins.
 */
public class Gift {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("pin")
    private int pin;

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPin() {
        return pin;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
