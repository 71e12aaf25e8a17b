package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The next recommended (boosted) member.
 */
public class ProfileBoostingResponse {

    /**
     * Null when no recommended member is left.
     */
    @SerializedName("boosting")
    private ProfileBoostingItem boosting;

    public ProfileBoostingItem getBoosting() {
        return boosting;
    }
}
