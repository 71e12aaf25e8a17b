package com.weltalio.model.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.adapter.SearchResultAdapter;

/**
 * One row of the search results: the info header, a member, or the "more" row. Rows travel in a
 * Bundle, so they are Serializable.
 */
public abstract class UserSearch implements Serializable {

    /**
     * The member's user id, for member rows.
     */
    @SerializedName("id")
    private String id;

    public abstract SearchResultAdapter.SectionType getSectionType();

    public String getId() {
        return id;
    }
}
