package com.weltalio.model.response;

/**
 * The popup the server returns for a logged action on another member. No caller reads its fields
 * yet.
 */
public class ActionLogPopUpResponse {
}
