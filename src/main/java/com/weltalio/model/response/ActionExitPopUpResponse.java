package com.weltalio.model.response;

/**
 * The popup offered when the user leaves the app (action "app_exit"). No caller reads its fields
 * yet.
 */
public class ActionExitPopUpResponse {
}
