/*
 * Gson fills banners from the banners key and leaves it null if the key is absent.
 */
package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.Banner;

import java.util.List;

/**
 * The banners of the main screen.
 */
public class MainBannerListResponse {

    @SerializedName("banners")
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }
}
