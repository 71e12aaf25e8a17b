package com.weltalio.model;

/**
 * Body of "payment_onestore_verify_v7", the ONE store v7 receipt check. No caller builds one yet.
 */
public class VerifyOneStoreRequestV7 {
}
