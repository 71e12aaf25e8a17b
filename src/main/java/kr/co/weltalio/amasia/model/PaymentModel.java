package kr.co.weltalio.amasia.model;

/**
 * One payment of "payment/week" or "payment/expense". No caller reads its fields yet.
 */
public class PaymentModel {
}
