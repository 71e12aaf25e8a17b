package com.weltalio.model.response;

/**
 * One page entry of the blocked-member list. No caller reads its fields yet.
 */
public class BlockedUseListResponse {
}
