package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * Where the next page of a member list starts. Kotlin callers read the field by its JSON name.
 */
public class More {

    @SerializedName("next_offset")
    public int next_offset;
}
