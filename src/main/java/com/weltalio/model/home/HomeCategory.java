package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home section of category buttons; a button with a pin price opens its category for pins.
 */
public class HomeCategory extends RenewHome {

    @SerializedName("categories")
    private List<InnerCategory> categories;

    public List<InnerCategory> getCategories() {
        return categories;
    }
}
