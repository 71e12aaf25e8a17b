package com.weltalio.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.adapter.SearchResultAdapter;

/**
 * The "more" row at the end of the search results, with what the next page request needs.
 */
public class SearchMore extends UserSearch {

    /**
     * Pins the next page costs.
     */
    @SerializedName("pin")
    private int pin;

    @SerializedName("nationalCode")
    private String nationalCode;

    @SerializedName("age")
    private int age;

    /**
     * Style codes searched for.
     */
    @SerializedName("style")
    private List<String> style;

    @SerializedName("offset")
    private int offset;

    /**
     * The server's search time, sent back unchanged with the next page request.
     */
    @SerializedName("searchTime")
    private String searchTime;

    @Override
    public SearchResultAdapter.SectionType getSectionType() {
        return SearchResultAdapter.SectionType.MORE;
    }

    public int getPin() {
        return pin;
    }

    public String getNationalCode() {
        return nationalCode;
    }

    public int getAge() {
        return age;
    }

    public List<String> getStyle() {
        return style;
    }

    public int getOffset() {
        return offset;
    }

    public String getSearchTime() {
        return searchTime;
    }
}
