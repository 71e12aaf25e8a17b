package com.weltalio.model.response;

/**
 * A member list of the user (open profiles, followers, followees). No caller reads its fields yet.
 */
public class MyListResponse {
}
