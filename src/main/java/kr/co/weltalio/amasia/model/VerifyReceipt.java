package kr.co.weltalio.amasia.model;

/**
 * The result of a store receipt check ("payment_*_verify"): the pins the purchase gave and the
 * member's balance after it.
 */
public class VerifyReceipt {
    private int pin;
    private int points;

    public int getPin() {
        return pin;
    }

    public int getPoints() {
        return points;
    }
}
