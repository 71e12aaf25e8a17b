package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * A following record: the member this user follows.
 */
public class FollowingModel {

    /**
     * The record's own id, which "followings/{followingId}" takes to remove it.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("user")
    private UserModel user;

    public long getId() {
        return id;
    }

    public UserModel getUser() {
        return user;
    }
}
