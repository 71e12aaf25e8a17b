package source

/**
 * Where a pin purchase was started from.
 */
enum class PurchaseSource {
    PROFILE,
    MY_INFO,
    SEARCH,
    SUBSCRIBE,
    REFRESH,
    CHAT
}
