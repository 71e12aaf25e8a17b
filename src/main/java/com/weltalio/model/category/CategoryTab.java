/*
 * Gson fills the tab's title, code and subCode from JSON. The setters also let code build or
 * change a tab.
 */
package com.weltalio.model.category;

import com.google.gson.annotations.SerializedName;

/**
 * A sub-category tab of a member category list.
 */
public class CategoryTab {

    @SerializedName("title")
    private String title;

    @SerializedName("code")
    private String code;

    /**
     * A tab is picked by the pair of code and subCode, not by its title.
     */
    @SerializedName("subCode")
    private String subCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }
}
