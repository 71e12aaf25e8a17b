package adapter

import com.weltalio.model.Banner

/** The item store's banners. */
class BannerAdapter {
    /** Told when a banner is tapped. */
    interface BannerListener {
        fun onBannerClick(banner: Banner)
    }
}
