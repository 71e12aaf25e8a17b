package screen

/**
 * The names the app's screens are logged under.
 */
enum class ScreenName2 {
    SETTING_EMAIL01,
    PASSWORD,
    PASSWORD_CHANGE,
    REPORT_NEED_NICK,
    REPORT_LOCK,
    CHATROOM_CHANGE_ROOM_NAME,
    CHAT_CHANGE_ROOM_COLOR,
    CHAT_PIN_SETTING,
    CS_LIST,
    CS_NOTICE,
    FAQ,
    MY_FAN,
    SEARCH_DETAIL,
    SEARCH_RESULT
}
