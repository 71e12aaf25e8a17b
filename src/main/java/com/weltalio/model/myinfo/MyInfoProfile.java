package com.weltalio.model.myinfo;

import com.weltalio.model.MyData;

/**
 * The profile header row of the my-info screen.
 */
public class MyInfoProfile {

    private final MyData myData;

    public MyInfoProfile(MyData myData) {
        this.myData = myData;
    }

    /**
     * Null while the profile is not loaded.
     */
    public MyData getMyData() {
        return myData;
    }
}
