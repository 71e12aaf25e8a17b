/*
 * Gson fills each field from the JSON key in its SerializedName. The class has only getters, so
 * values come solely from deserialization.
 */
package com.weltalio.model;

import com.google.gson.annotations.SerializedName;

/**
 * A pin package on sale.
 */
public class PurchasePin {

    @SerializedName("pin")
    private int pin;

    /**
     * The price arrives as display text, so this class holds no number to compute with.
     */
    @SerializedName("priceText")
    private String priceText;

    /**
     * 0 when the package has no bonus.
     */
    @SerializedName("bonus")
    private int bonus;

    /**
     * This is the text shown for the numeric bonus field above it.
     */
    @SerializedName("bonusText")
    private String bonusText;

    @SerializedName("badgeImageUrl")
    private String badgeImageUrl;

    public int getPin() {
        return pin;
    }

    public String getPriceText() {
        return priceText;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBonusText() {
        return bonusText;
    }

    public String getBadgeImageUrl() {
        return badgeImageUrl;
    }

    /** The store's id of this package. */
    @SerializedName("productId")
    private String productId;

    public String getProductId() {
        return productId;
    }
}
