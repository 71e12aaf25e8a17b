package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.response.More;

import java.util.List;

/**
 * The home section of members one can send a quick first message to. It grows page by page.
 */
public class ProfileQuickMessage extends RenewHome {

    @SerializedName("list")
    private List<User> list;

    /**
     * Null when there is no further page.
     */
    @SerializedName("more")
    private More more;

    public List<User> getList() {
        return list;
    }

    public void setList(List<User> list) {
        this.list = list;
    }

    public More getMore() {
        return more;
    }

    public void setMore(More more) {
        this.more = more;
    }
}
