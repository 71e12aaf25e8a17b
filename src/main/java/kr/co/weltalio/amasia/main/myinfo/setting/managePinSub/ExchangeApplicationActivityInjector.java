package kr.co.weltalio.amasia.main.myinfo.setting.managePinSub;

import hb.a_2;

import preference.AppPreference;

import usecase.GetExchangeMessagesUseCase;

public abstract class ExchangeApplicationActivityInjector implements a_2 {

    public static void setRequestRunner(ExchangeApplicationActivity activity, GetExchangeMessagesUseCase requestRunner) {
        activity.requestRunner = requestRunner;
    }

    public static void setRateProvider(ExchangeApplicationActivity activity, AppPreference rateProvider) {
        activity.rateProvider = rateProvider;
    }
}
