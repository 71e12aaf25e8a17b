package screen

/** Names of the screens that Analytics records. */
enum class ScreenName2 {
    CS_NOTICE, FAQ, CS_LIST
}
