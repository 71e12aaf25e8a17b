/*
 * Static setters in the Dagger MembersInjector style, each writing one dependency straight into a
 * matching field of ProfileActivity. They assign to fields of an existing instance, so they act on
 * an activity that has already been constructed. No setter checks its argument, so whatever value
 * is passed, null included, is stored as given.
 */
package kr.co.weltalio.amasia.common.profile;

import prefs.AppPreference;

import dagger.MembersInjector;

import usecase.BlockUseCase;
import usecase.GetMyProfileUseCase;
import prefs.UserPreference;
import app.di.ProfileUseCase;
import prefs.ChatPreference;

public abstract class ProfileActivityInjector implements MembersInjector {

    public static void injectAppPreference(ProfileActivity instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectPrimaryPreference(ProfileActivity instance, UserPreference primaryPreference) {
        instance.primaryPreference = primaryPreference;
    }

    public static void injectGetMyProfileUseCase(ProfileActivity instance, GetMyProfileUseCase getMyProfileUseCase) {
        instance.getMyProfileUseCase = getMyProfileUseCase;
    }

    public static void injectSecondaryPreference(ProfileActivity instance, ChatPreference secondaryPreference) {
        instance.secondaryPreference = secondaryPreference;
    }

    public static void injectBlockUseCase(ProfileActivity instance, BlockUseCase blockUseCase) {
        instance.blockUseCase = blockUseCase;
    }

    public static void injectProfileUseCase(ProfileActivity instance, ProfileUseCase profileUseCase) {
        instance.profileUseCase = profileUseCase;
    }

    /**
     * Takes the same AppPreference type as injectAppPreference but fills a separate field, so the
     * activity can receive two different instances or the same one twice.
     */
    public static void injectSettingsPreference(ProfileActivity instance, AppPreference settingsPreference) {
        instance.settingsPreference = settingsPreference;
    }
}
