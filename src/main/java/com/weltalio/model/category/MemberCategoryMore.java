package com.weltalio.model.category;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.response.More;

/**
 * The "more" row at the end of a category list, with what the next page request needs.
 */
public class MemberCategoryMore implements MemberCategory {

    @SerializedName("categoryCode")
    private String categoryCode;

    @SerializedName("categorySubCode")
    private String categorySubCode;

    /**
     * Null when the server sent no next offset.
     */
    @SerializedName("more")
    private More more;

    /**
     * The server's search time, sent back unchanged with the next page request.
     */
    @SerializedName("searchTimeForReturnServerData")
    private String searchTimeForReturnServerData;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategorySubCode() {
        return categorySubCode;
    }

    public More getMore() {
        return more;
    }

    public String getSearchTimeForReturnServerData() {
        return searchTimeForReturnServerData;
    }
}
