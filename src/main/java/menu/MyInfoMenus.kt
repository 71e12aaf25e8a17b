package menu

import com.weltalio.chuluvs.R

/**
 * The menus of the my-info screen. The server says which a member gets, and the page for those
 * that open one.
 */
object MyInfoMenus {
    enum class MenuType(val textRes: Int, val iconRes: Int) {
        PUSH(R.string.myinfo_menu_push, R.drawable.icon_myinfo_menu_push),
        PIN_MANAGEMENT(R.string.myinfo_menu_pin_management, R.drawable.icon_myinfo_menu_pin_management),
        GIFTMALL(R.string.myinfo_menu_giftmall, R.drawable.icon_myinfo_menu_giftmall),
        INVITE(R.string.myinfo_menu_invite, R.drawable.icon_myinfo_menu_invite),
        GRADE(R.string.myinfo_menu_grade, R.drawable.icon_myinfo_menu_grade),
        FREE(R.string.myinfo_menu_free, R.drawable.icon_myinfo_menu_free),
        CS(R.string.myinfo_menu_cs, R.drawable.icon_myinfo_menu_cs),
        ETC(R.string.myinfo_menu_etc, R.drawable.icon_myinfo_menu_etc)
    }
}
