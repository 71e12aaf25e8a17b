package com.weltalio.model.myinfo;

import com.weltalio.model.MyData;

/**
 * The pin, chat pin and greeting row of the my-info screen, for a female user.
 */
public class MyInfoBottomFemale {

    private final MyData myData;

    public MyInfoBottomFemale(MyData myData) {
        this.myData = myData;
    }

    /**
     * Null while the profile is not loaded.
     */
    public MyData getMyData() {
        return myData;
    }
}
