/*
 * Static setters assign each injected field of PurchaseStarDialog directly; this works because
 * those fields are package-private and this class shares their package.
 */
package kr.co.weltalio.amasia.payment;

import prefs.UserPreference;

import dagger.MembersInjector;

import v9.PaymentPresenter;
import v9.StarPurchaser;

public abstract class PurchaseStarDialogInjector implements MembersInjector {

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
