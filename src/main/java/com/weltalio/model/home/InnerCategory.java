package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * A category button of the home screen.
 */
public class InnerCategory {

    /**
     * Pins opening the category costs; 0 for a free one.
     */
    @SerializedName("pin")
    private int pin;

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categorySubCode")
    private String categorySubCode;

    @SerializedName("description")
    private String description;

    public int getPin() {
        return pin;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategorySubCode() {
        return categorySubCode;
    }

    public String getDescription() {
        return description;
    }
}
