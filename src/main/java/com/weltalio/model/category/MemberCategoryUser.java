package com.weltalio.model.category;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.home.User;

/**
 * A member row of a category list.
 */
public class MemberCategoryUser implements MemberCategory {

    /**
     * Null when the server sent the row without a member.
     */
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
