/*
 * Assigns the given UserPreference to a FeedbackActivity's userPrefs field through the static
 * injectDependency method, with no other state or checks.
 */
package kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback;

import prefs.UserPreference;

import dagger.MembersInjector;

public abstract class FeedbackActivity_MembersInjector implements MembersInjector {
    public static void injectDependency(
            FeedbackActivity instance, UserPreference userPreference) {
        instance.userPrefs = userPreference;
    }
}
