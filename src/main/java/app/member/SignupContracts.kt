package app.member

import android.net.Uri
import androidx.lifecycle.LiveData
import com.weltalio.model.VoiceGreetingMessage
import kr.co.weltalio.amasia.util.Gender

/** What the sign-up media screen asks of SignupViewModel. */
interface SignupNavigator {
    fun onCreate()
    fun onResume()
    fun navigateToNext()
    fun clearVoiceGreeting()
    fun sendGreetingMessage()
    fun submitSignup()
}

/** What the sign-up media screen shows of SignupViewModel. */
interface SignupNavigatorAlt {
    fun getProfileImage(): LiveData<String>
    fun getHasImage(): LiveData<Boolean>
    fun getVoiceGreeting(): LiveData<VoiceGreetingMessage?>
    fun getGreetingMessageEvent(): LiveData<VoiceGreetingMessage>
    fun getClearEvent(): LiveData<Unit>
    fun getLoading(): LiveData<Boolean>
    fun getNavigation(): LiveData<Unit>
    fun getGender(): LiveData<Gender>
}

/** The photos picked for the profile. */
interface ProfileView {
    val selectedImages: LiveData<MutableList<Uri>>
    val hasMultipleImages: LiveData<Boolean>
}

/** Uploading the picked photos: the first is the main one, the rest backgrounds. */
interface UploadView {
    val uploadStartEvent: LiveData<Unit>
    val uploadCompleteEvent: LiveData<Unit>
    val noImageEvent: LiveData<Unit>
    fun startUpload()
}

/** The review screen's state: its button, and which of waiting, under review or approved holds. */
interface ReviewStateProvider {
    val buttonState: LiveData<com.weltalio.ui.common.DefaultButton.DefaultButtonState>
    val waitingState: LiveData<Unit>
    val reviewingState: LiveData<Unit>
    val approvedState: LiveData<Unit>
    fun onCreate()
}

/** Submits the taken photo for review. */
interface ReviewUploadHandler {
    fun submitPhoto(uri: Uri)
}
