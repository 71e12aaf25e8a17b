package app.profile;

import prefs.UserPreference;

import dagger.MembersInjector;

import v9.FollowUseCase;
import v9.FreePassTracker;
import usecase.GetMyProfileUseCase;
import v9.GiftUseCase;
import v9.StarUseCase;

/**
 * Static setters used by injection. They write the presenter's package-private fields directly, so
 * those fields must stay visible within this package.
 */
public abstract class ProfileMembersInjector implements MembersInjector{
    public static void setStarUseCase(ProfilePresenter target,StarUseCase value){
        target.starUseCase=value;
    }
    public static void setGiftUseCase(ProfilePresenter target,GiftUseCase value){
        target.giftUseCase=value;
    }
    public static void setSession(ProfilePresenter target,UserPreference value){
        target.session=value;
    }
    public static void setPreferenceUseCase(ProfilePresenter target,GetMyProfileUseCase value){
        target.preferenceUseCase=value;
    }
    public static void setFreePassUseCase(ProfilePresenter target,FreePassTracker value){
        target.freePassUseCase=value;
    }
    public static void setFollowUseCase(ProfilePresenter target,FollowUseCase value){
        target.followUseCase=value;
    }
}
