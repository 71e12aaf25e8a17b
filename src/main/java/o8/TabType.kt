package o8

/**
 * The main screen's tabs.
 */
enum class TabType {
    HOME,
    FOLLOW,
    CHANNEL_LIST,
    MY_INFO
}
