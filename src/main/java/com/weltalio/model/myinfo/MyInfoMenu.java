package com.weltalio.model.myinfo;

import menu.MyInfoMenus;

/**
 * A menu row of the my-info screen.
 */
public class MyInfoMenu {

    private final MyInfoMenus.MenuType menuType;
    /**
     * The page the menu opens, for menus that open a web page.
     */
    private final String goToUrl;

    public MyInfoMenu(MyInfoMenus.MenuType menuType, String goToUrl) {
        this.menuType = menuType;
        this.goToUrl = goToUrl;
    }

    public MyInfoMenus.MenuType getMenuType() {
        return menuType;
    }

    public String getGoToUrl() {
        return goToUrl;
    }
}
