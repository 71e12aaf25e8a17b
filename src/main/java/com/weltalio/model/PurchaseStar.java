package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A star pack bought with pins.
 */
public class PurchaseStar {

    @SerializedName("star")
    private int star;

    /**
     * Extra stars on top of star; 0 for none.
     */
    @SerializedName("bonus")
    private int bonus;

    /**
     * Price in pins.
     */
    @SerializedName("price")
    private int price;

    public int getStar() {
        return star;
    }

    public int getBonus() {
        return bonus;
    }

    public int getPrice() {
        return price;
    }
}
