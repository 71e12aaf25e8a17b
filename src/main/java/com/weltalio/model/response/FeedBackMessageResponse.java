package com.weltalio.model.response;

/**
 * One customer-service message of the feedback list. No caller reads its fields yet.
 */
public class FeedBackMessageResponse {
}
