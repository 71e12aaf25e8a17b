package kr.co.weltalio.amasia.payment;

import e9.UserPreference;

import hb.a_2;

import v9.PaymentPresenter;
import v9.StarPurchaser;

public abstract class PurchaseStarDialogInjector implements a_2 {

  public static void setUserSession(PurchaseStarDialog instance, UserPreference userSession
  ) {
    instance.userSession = userSession;
  }

  public static void setPresenter(PurchaseStarDialog instance, PaymentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setStarPurchaser(PurchaseStarDialog instance, StarPurchaser starPurchaser) {
    instance.starPurchaser = starPurchaser;
  }
}
