package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * A code and its display name: a country, or a style, of the detailed search.
 */
public class SearchInfoCountryResponse {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
