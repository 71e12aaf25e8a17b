package com.weltalio.model.response;

/**
 * The banners of the main screen. No caller reads its fields yet.
 */
public class MainBannerListResponse {
}
