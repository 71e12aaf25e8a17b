package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import preference.UserPreference;

import hb.a_2;

public abstract class FeedbackActivity_MembersInjector implements a_2 {
    public static void injectDependency(
            FeedbackActivity instance, UserPreference userPreference) {
        instance.userPrefs = userPreference;
    }
}
