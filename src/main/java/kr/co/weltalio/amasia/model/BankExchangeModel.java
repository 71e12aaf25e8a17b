package kr.co.weltalio.amasia.model;

/**
 * The result of "bank/{userId}". No caller reads its fields yet.
 */
public class BankExchangeModel {
}
