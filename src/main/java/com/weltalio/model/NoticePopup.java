package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notice popup of the home screen.
 */
public class NoticePopup {

    /**
     * Opened as a web view event; when empty, goToUrl is a deeplink instead.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("goToUrl")
    private String goToUrl;

    public String getDescription() {
        return description;
    }

    public String getGoToUrl() {
        return goToUrl;
    }
}
