package com.weltalio.model.myinfo;

import com.weltalio.model.MyData;

/**
 * The grade, star and pin row of the my-info screen, for a male user.
 */
public class MyInfoBottomMale {

    private final MyData myData;

    public MyInfoBottomMale(MyData myData) {
        this.myData = myData;
    }

    /**
     * Null while the profile is not loaded.
     */
    public MyData getMyData() {
        return myData;
    }
}
