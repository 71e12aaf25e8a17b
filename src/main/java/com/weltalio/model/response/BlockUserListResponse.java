package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ids of the members the user blocked.
 */
public class BlockUserListResponse {

    /**
     * Null when the server sent none.
     */
    @SerializedName("userList")
    private List<String> userList;

    public List<String> getUserList() {
        return userList;
    }
}
