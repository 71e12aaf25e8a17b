package com.weltalio.model;

/**
 * Body of the "search" request. No caller builds one yet.
 */
public class SearchUserRequest {
}
