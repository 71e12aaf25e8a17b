package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * A subscriber of the current publisher, one row of "publish/fans/list".
 */
public class FanModel {

    @SerializedName("user")
    private UserModel user;

    public UserModel getUser() {
        return user;
    }
}
