package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices of the detailed search. Kotlin callers read the fields by their JSON names.
 */
public class SearchInfoResponse {

    @SerializedName("country_list")
    public List<SearchInfoCountryResponse> country_list;

    /**
     * Styles have the same code and name as countries.
     */
    @SerializedName("style_list")
    public List<SearchInfoCountryResponse> style_list;

    /**
     * How many styles one search may pick.
     */
    @SerializedName("style_select_cnt")
    public int style_select_cnt;

    /**
     * Pins each picked style costs.
     */
    @SerializedName("search_pin")
    public int search_pin;
}
