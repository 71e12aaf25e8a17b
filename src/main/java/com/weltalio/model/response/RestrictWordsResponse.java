package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The words a greeting may not contain.
 */
public class RestrictWordsResponse {
    @SerializedName("words")
    private List<String> words;

    public List<String> getWords() {
        return words;
    }
}
