package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * One section of the home screen, opening its category's member list.
 */
public class RenewHome {

    @SerializedName("title")
    private String title;

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categorySubCode")
    private String categorySubCode;

    public String getTitle() {
        return title;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategorySubCode() {
        return categorySubCode;
    }
}
