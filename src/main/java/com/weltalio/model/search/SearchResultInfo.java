/*
 * Carries the search criteria for the INFO header row of the results. Unlike the member and more
 * rows, its fields have no serialized names, so it is filled through its setters rather than
 * parsed. Being a UserSearch, it is Serializable, so the lists set on it need serializable
 * implementations to travel in a Bundle.
 */
package com.weltalio.model.search;

import java.util.List;

import app.adapter.SearchResultAdapter;

/**
 * The info header of the search results: what was searched for.
 */
public class SearchResultInfo extends UserSearch {

    /**
     * The age band searched, e.g. 20 for the twenties.
     */
    private int age;
    private String nationalName;
    private List<String> styleList;
    /**
     * The rows of this search as the server returned them; any UserSearch kind fits.
     */
    private List<UserSearch> returnListFromServer;

    @Override
    public SearchResultAdapter.SectionType getSectionType() {
        return SearchResultAdapter.SectionType.INFO;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getNationalName() {
        return nationalName;
    }

    public void setNationalName(String nationalName) {
        this.nationalName = nationalName;
    }

    public List<String> getStyleList() {
        return styleList;
    }

    public void setStyleList(List<String> styleList) {
        this.styleList = styleList;
    }

    public List<UserSearch> getReturnListFromServer() {
        return returnListFromServer;
    }

    public void setReturnListFromServer(List<UserSearch> returnListFromServer) {
        this.returnListFromServer = returnListFromServer;
    }
}
