package kr.co.weltalio.amasia.model;

/**
 * The result of a store receipt check ("payment_*_verify"). No caller reads its fields yet.
 */
public class VerifyReceipt {
}
