/*
 * Backs the final signup screen, reading and writing the shared signup user held in AppSession.
 * onCreate picks a default profile image by comparing the signup gender with the session's target
 * gender. onResume then overwrites the image and the greeting with whatever the user has chosen so
 * far. submitSignup either registers a new account or, when the signup user's id matches the
 * current user's, uploads greeting, main image and backgrounds and then logs in softly. Both paths
 * end by publishing a gender.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.VoiceGreetingMessage
import kr.co.weltalio.amasia.util.AMLocale
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.model.SignupUserModel
import session.AppSession
import usecase.ChangeProfileMainImage
import usecase.PostGreetingMessageUseCase
import usecase.PostLoginUseCase
import usecase.PostSignupUseCase
import usecase.UpdateProfileBackgroundImagesUseCase
import yc.ProfileImages

class SignupViewModel(
    private val postSignup: PostSignupUseCase,
    private val postUpdateProfileBackgroundImages: UpdateProfileBackgroundImagesUseCase,
    private val postGreetingMessage: PostGreetingMessageUseCase,
    private val postLogin: PostLoginUseCase,
    private val changeProfileMainImage: ChangeProfileMainImage
) : BaseViewModel(), SignupNavigator, SignupNavigatorAlt {

    private val navigator: SignupNavigator = this
    private val navigatorAlt: SignupNavigatorAlt = this
    /**
     * Starts empty and is replaced in onCreate, then again in onResume once an image has been
     * chosen.
     */
    private val profileImage = MutableLiveData("")

    private val gender = MutableLiveData<Gender>()
    private val navigation = MutableLiveData<Unit>()
    /**
     * Becomes true only in onResume when the signup user has an image URL; nothing here sets it
     * back to false.
     */
    private val hasImage = MutableLiveData(false)
    /**
     * Holds the current greeting, is null after clearVoiceGreeting, and is the source that
     * sendGreetingMessage reads.
     */
    private val garingMessage = MutableLiveData<VoiceGreetingMessage?>()
    private val sendGreeting = MutableLiveData<VoiceGreetingMessage>()
    private val clearGreeting = MutableLiveData<Unit>()
    private val loading = MutableLiveData<Boolean>(false)

    override fun clearVoiceGreeting() {
        // The session copy is cleared as well, because onResume reads the greeting back from it.
        AppSession.getInstance().signupUser.clearGreetingMessage()
        garingMessage.value = null
        clearGreeting.value = Unit
    }

    override fun getClearEvent(): LiveData<Unit> = clearGreeting
    override fun getVoiceGreeting(): LiveData<VoiceGreetingMessage?> = garingMessage
    override fun getLoading(): LiveData<Boolean> = loading
    override fun navigateToNext() {
        navigation.value = Unit
    }
    fun getNavigator(): SignupNavigator = navigator
    fun getNavigatorAlt(): SignupNavigatorAlt = navigatorAlt
    override fun getGender(): LiveData<Gender> = gender
    override fun getGreetingMessageEvent(): LiveData<VoiceGreetingMessage> = sendGreeting
    override fun sendGreetingMessage() {
        // With no greeting held, nothing is emitted: neither the clear event nor the send event
        // fires.
        val message = garingMessage.value ?: return
        // The clear event is set before the send event, so active observers receive the clear
        // first.
        clearGreeting.value = Unit
        sendGreeting.value = message
    }

    override fun getNavigation(): LiveData<Unit> = navigation

    override fun getProfileImage(): LiveData<String> = profileImage

    override fun onCreate() {
        // Matching the target gender gives the placeholder URL; any other pairing gives the
        // fallback URL.
        if (AppSession.getInstance().signupUser.gender == AppSession.getInstance().targetGender) {
            profileImage.value = ProfileImages.placeholderUrl()
        } else {
            profileImage.value = ProfileImages.fallbackUrl()
        }
    }

    override fun onResume() {
        AppSession.getInstance().signupUser.let {
            val userImage = it.imageUrl
            // Only non-null values overwrite, so a missing image keeps the onCreate default and a
            // missing greeting keeps the current value.
            if (userImage != null) {
                profileImage.value = userImage
                hasImage.value = true
            }
            val voiceGreeting = it.voiceGreetingMessage
            if (voiceGreeting != null) {
                garingMessage.value = voiceGreeting
            }
        }
    }

    override fun submitSignup() {
        // Loading is set to true before either path runs, and the success branch of each path sets
        // it back to false.
        loading.postValue(true)
        val signupUser = AppSession.getInstance().signupUser
        // The phone step has created the account: its photos and greeting go to the member's record.
        if (signupUser.userId == AppSession.getInstance().currentUser.userId) return updateMember(signupUser)
        // The country code selects the locale, and whether that locale is Korea is sent along with
        // the signup.
        val isKorea = AMLocale.localeByCode(AppSession.getInstance().signupUser.country)
            .isKorea()
        postSignup.execute(PostSignupUseCase.Params(signupUser, isKorea)) { result ->
            result.fold(::handleFailure) {
                loading.postValue(false)
                // On success, the use case result itself is the gender that gets published.
                gender.value = it
            }
        }
    }

    override fun getHasImage(): LiveData<Boolean> = hasImage

    /** Main photo, greeting and backgrounds of the signed-in new member, then her record again. */
    private fun updateMember(signupUser: SignupUserModel) {
        // The greeting post starts without a result callback whenever the signup user has one, and
        // the image chain does not wait for it.
        signupUser.voiceGreetingMessage?.let { postGreetingMessage.execute(PostGreetingMessageUseCase.Request("", it)) }
        // The main image, the background list and a soft login run strictly in sequence; a failure
        // at any step goes to handleFailure and skips the remaining steps.
        changeProfileMainImage.execute(ChangeProfileMainImage.Params(signupUser.imageUrl)) { main ->
            main.fold(::handleFailure) {
                postUpdateProfileBackgroundImages.execute(UpdateProfileBackgroundImagesUseCase.Params(signupUser.bgImageList)) { backgrounds ->
                    backgrounds.fold(::handleFailure) {
                        postLogin.execute(PostLoginUseCase.Params("", "", PostLoginUseCase.LoginType.SOFT)) { login ->
                            login.fold(::handleFailure) {
                                loading.postValue(false)
                                // This gender comes from the login result, not from the signup
                                // user.
                                gender.value = it.gender
                            }
                        }
                    }
                }
            }
        }
    }
}
