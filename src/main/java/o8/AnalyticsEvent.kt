package o8

/**
 * Features a member may use with a free pass, by the event names the server lists in
 * canUseFreePassFeature and tracks.
 */
enum class AnalyticsEvent(val eventName: String) {
    CategoryListMoreLoad("CategoryListMoreLoad"),
    DetailSearch("DetailSearch"),
    ProfileDetail("ProfileDetail")
}
