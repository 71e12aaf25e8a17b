package com.weltalio.model;

/**
 * Body of "payment_aos_verify", a Google Play receipt check. No caller builds one yet.
 */
public class VerifyGoogleRequest {
}
