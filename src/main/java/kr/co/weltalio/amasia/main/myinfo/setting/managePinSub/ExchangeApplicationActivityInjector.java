/*
 * Static setters that assign the activity's two injected fields, requestRunner and rateProvider,
 * so members injection can fill them from outside the class.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import dagger.MembersInjector;

import prefs.AppPreference;

import usecase.GetExchangeMessagesUseCase;

public abstract class ExchangeApplicationActivityInjector implements MembersInjector {

    public static void setRequestRunner(ExchangeApplicationActivity activity, GetExchangeMessagesUseCase requestRunner) {
        activity.requestRunner = requestRunner;
    }

    public static void setRateProvider(ExchangeApplicationActivity activity, AppPreference rateProvider) {
        activity.rateProvider = rateProvider;
    }
}
