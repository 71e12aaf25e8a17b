package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A two-button popup sent by the server. Kotlin callers read the fields by their JSON names.
 */
public class SubPopup {

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("button_cancel_text")
    public String button_cancel_text;

    @SerializedName("button_confirm_text")
    public String button_confirm_text;

    /**
     * Opened when the confirm button is tapped.
     */
    @SerializedName("url")
    public String url;
}
