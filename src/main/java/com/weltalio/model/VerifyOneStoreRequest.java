package com.weltalio.model;

/**
 * Body of "payment_onestore_verify", a ONE store receipt check. No caller builds one yet.
 */
public class VerifyOneStoreRequest {
}
