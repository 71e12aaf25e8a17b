package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One line of explanation on the pin exchange screen.
 */
public class FeedbackExchangeMessageResponse {

    @SerializedName("message")
    private String message;

    @SerializedName("isBold")
    private boolean isBold;

    public String getMessage() {
        return message;
    }

    public boolean isBold() {
        return isBold;
    }
}
