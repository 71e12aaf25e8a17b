package screen

/** Names of the screens that Analytics records. */
enum class ScreenName {
    EXCHANGE,
    PUBLISH_GUIDE,
    PUBLISH_POST
}
