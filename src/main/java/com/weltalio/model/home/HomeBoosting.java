package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;

/**
 * The home section of a recommended (boosted) member: the photo opens her profile, the button her
 * recommendation card.
 */
public class HomeBoosting extends RenewHome {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
