package kr.co.weltalio.amasia.model;

import kr.co.weltalio.amasia.util.Gender;

/**
 * A member as the server describes one.
 */
public class UserModel {
    private Gender gender;

    public Gender getGender() {
        return gender;
    }
}
