package screen

/**
 * The names the app's screens are logged under.
 */
enum class ScreenName2 {
    SETTING_EMAIL01,
    PASSWORD,
    PASSWORD_CHANGE,
    REPORT_NEED_NICK,
    REPORT_LOCK
}
