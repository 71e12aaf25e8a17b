package kr.co.weltalio.amasia.model;

/**
 * The result of "bank/{userId}": the account the member's pin exchanges are paid into, which the
 * exchange screen shows.
 */
public class BankExchangeModel extends BankModel {
}
