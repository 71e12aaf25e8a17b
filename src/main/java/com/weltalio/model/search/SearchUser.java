/*
 * Maps one member of the search response by its JSON names and offers only getters, so its values
 * come solely from parsing. getSectionType returns GRID, which is how SearchResultAdapter tells it
 * from the INFO and MORE rows.
 */
package com.weltalio.model.search;

import com.google.gson.annotations.SerializedName;

import app.adapter.SearchResultAdapter;

/**
 * A member found by the detailed search.
 */
public class SearchUser extends UserSearch {

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("age")
    private int age;

    @SerializedName("country")
    private String country;

    @SerializedName("imageUrl")
    private String imageUrl;

    @Override
    public SearchResultAdapter.SectionType getSectionType() {
        return SearchResultAdapter.SectionType.GRID;
    }

    public String getNickname() {
        return nickname;
    }

    public int getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
