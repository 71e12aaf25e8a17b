package screen

/** Names of the screens that Analytics records. */
enum class ScreenName {
    EXCHANGE
}
