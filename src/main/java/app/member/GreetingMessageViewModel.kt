/*
 * Backs a screen for editing a greeting made of a text message plus an optional voice recording.
 * Typed text reaches inputText through onInputChanged, and submitGreeting checks it and saves it
 * through saveGreetingMessage, which also attaches whatever voice message uploadedMessage holds.
 * loadGreeting fills the text and both voice fields from the server, while onVoiceUploaded and
 * clearVoiceMessage replace or reset the voice fields. Observers read all state through read-only
 * LiveData getters.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.ErrorEvent
import app.home.VoiceUploadListener
import prefs.UserPreference
import session.AppSession
import usecase.CheckContainRestrictWordUseCase
import usecase.GetGreetingMessageUseCase
import usecase.GetMyProfileUseCase
import usecase.PostGreetingMessageUseCase
import usecase.UseCase
import com.weltalio.model.VoiceGreetingMessage

class GreetingMessageViewModel(
    private val checkContainRestrictWord: CheckContainRestrictWordUseCase,
    private val postGreetingMessage: PostGreetingMessageUseCase,
    private val getGreetingMessage: GetGreetingMessageUseCase,
    private val getMyProfile: GetMyProfileUseCase,
    private val userPref: UserPreference
) : BaseViewModel(), VoiceUploadListener {
    val selfRef: GreetingMessageViewModel = this
    val selfAlias: GreetingMessageViewModel = this

    private val greetingText = MutableLiveData<String>()
    private val inputText = MutableLiveData<String>()
    private val inputLength = MutableLiveData<String>()
    private val saveCompleted = MutableLiveData<Unit>()

    /**
     * recordedMessage feeds voiceUrl and recordedMessageLive, while uploadedMessage is what gets
     * posted on save; every setter in this class writes both together.
     */
    private val recordedMessage = MutableLiveData<VoiceGreetingMessage?>()
    private val uploadedMessage = MutableLiveData<VoiceGreetingMessage?>()
    private val voiceUrl = MutableLiveData<String?>()

    private val isLoggedIn = MutableLiveData<Boolean>()

    fun clearVoiceMessage() {
        recordedMessage.value = null
        uploadedMessage.value = null
    }

    override fun onVoiceUploaded(
        uploadUrl: String,
        duration: Int
    ) {
        // The same instance goes into both fields, so the message shown and the message posted
        // stay identical.
        VoiceGreetingMessage(uploadUrl, duration, false).also {
            uploadedMessage.value = it
            recordedMessage.value = it
        }
    }

    fun submitGreeting() {
        // Logged-out users skip every text check and save an empty string, which still carries
        // uploadedMessage.
        if (userPref.isLoggedIn()) {
            // Greeting text must be 5 to 60 characters and free of restricted words.
            inputText.value?.let { text ->
                when {
                    // Length counts raw characters, spaces included: "hi" (2) and five spaces
                    // (blank) both fail here, and a 61-character text fails on the next line.
                    text.isBlank() || text.length < 5 -> handleFailure(ErrorEvent.InvalidLength())
                    text.length > 60 -> handleFailure(ErrorEvent.MaxLength())
                    else ->
                        checkContainRestrictWord.execute(CheckContainRestrictWordUseCase.Request(text)) { result ->
                            result.fold(::handleFailure) { containsRestrictWord ->
                                if (containsRestrictWord) handleFailure(ErrorEvent.RestrictedWord())
                                else saveGreetingMessage(text)
                            }
                        }
                }
            } ?: run { handleFailure(ErrorEvent.InvalidLength()) }
        } else {
            saveGreetingMessage("")
        }
    }

    val voiceUrlLive: LiveData<String?>
        get() = voiceUrl

    /**
     * Does nothing while recordedMessage is null, so after clearVoiceMessage voiceUrl keeps its
     * last value.
     */
    fun updateVoiceUrl() {
        recordedMessage.value?.let {
            voiceUrl.value = it.url
        }
    }

    val loggedInLive: LiveData<Boolean>
        get() = isLoggedIn

    val greetingTextLive: LiveData<String>
        get() = greetingText

    /**
     * The length is published as text, for example "hello" gives "5", and it is set before the
     * input itself.
     */
    fun onInputChanged(msg: String) {
        inputLength.value = msg.length.toString()
        inputText.value = msg
    }

    val inputLengthLive: LiveData<String>
        get() = inputLength

    fun clearGreetingText() {
        greetingText.value = ""
    }

    fun loadGreeting() {
        getGreetingMessage.execute(UseCase.None()) { result ->
            result.fold(::handleFailure) {
                greetingText.value = it.text
                recordedMessage.value = it.voiceGreetingMessage
                uploadedMessage.value = it.voiceGreetingMessage
            }
        }
        // This is set right after the fetch starts, not in its callback, so it does not wait for
        // the greeting to arrive.
        isLoggedIn.value = userPref.isLoggedIn()
    }

    val recordedMessageLive: LiveData<VoiceGreetingMessage?>
        get() = recordedMessage

    val saveCompletedLive: LiveData<Unit>
        get() = saveCompleted

    private fun saveGreetingMessage(text: String) {
        // uploadedMessage is read when the save starts, after the restricted-word check has
        // finished.
        postGreetingMessage.execute(PostGreetingMessageUseCase.Request(text, uploadedMessage.value)) { result ->
            result.fold(::handleFailure) {
                saveCompleted.value = Unit

                // On success the returned message is also stored as a JSON string on the session's
                // current user.
                AppSession.getInstance().currentUser.setGreetingMessage(it.makeJsonToString())
            }
        }
    }

    companion object
}
