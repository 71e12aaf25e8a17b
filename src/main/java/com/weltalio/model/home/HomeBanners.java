package com.weltalio.model.home;

import com.google.gson.annotations.SerializedName;
import com.weltalio.model.Banner;

import java.util.List;

/**
 * The home section of event banners, one page each; a tap opens the list of events.
 */
public class HomeBanners extends RenewHome {

    @SerializedName("banners")
    private List<Banner> banners;

    public List<Banner> getBanners() {
        return banners;
    }
}
