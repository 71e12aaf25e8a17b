package com.weltalio.model.response;

/**
 * The result of "startup/{platform}". No caller reads its fields yet.
 */
public class StartUpResponse {
}
