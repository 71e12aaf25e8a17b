/*
 * Assigns dependencies into a ProfilePresenter through static setters, one for each
 * package-visible use case or session field. Each setter writes its value straight into the field
 * of the same name with no checks, so a null argument leaves that field null.
 */
package app.profile;

import prefs.UserPreference;

import dagger.MembersInjector;

import usecase.GetStarItemsUseCase;
import usecase.FreePassTracker;
import usecase.GetMyProfileUseCase;
import usecase.SendMessageUseCase;
import usecase.OpenChatRoomUseCase;

public abstract class ProfileMembersInjector implements MembersInjector{
    public static void setStarUseCase(ProfilePresenter target,OpenChatRoomUseCase value){
        target.starUseCase=value;
    }
    public static void setGiftUseCase(ProfilePresenter target,SendMessageUseCase value){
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
    public static void setFollowUseCase(ProfilePresenter target,GetStarItemsUseCase value){
        target.followUseCase=value;
    }
}
