package com.weltalio.model;

/**
 * Body of "payment_onestore_verify_v7", the ONE store v7 receipt check: the member, the product
 * bought and the store's purchase token.
 */
public class VerifyOneStoreRequestV7 {
    private final String userId;
    private final String productId;
    private final String purchaseToken;

    public VerifyOneStoreRequestV7(String userId, String productId, String purchaseToken) {
        this.userId = userId;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
    }
}
