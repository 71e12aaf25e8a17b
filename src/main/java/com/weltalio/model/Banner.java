package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A banner of the item store.
 */
public class Banner {

    /**
     * Empty when the banner opens nothing.
     */
    @SerializedName("goToDeepLink")
    private String goToDeepLink;

    public String getGoToDeepLink() {
        return goToDeepLink;
    }

    @SerializedName("title")
    private String title;

    public String getTitle() {
        return title;
    }
}
