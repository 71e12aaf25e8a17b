package screen

/**
 * Names of the screens as the usage tracker records them.
 */
enum class ScreenName2 {
    REPORT_NEED_NICK,
    REPORT_LOCK
}
