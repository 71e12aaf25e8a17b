/*
 * Drives a voice greeting screen: it records a clip of up to 30 seconds, plays it back, uploads it
 * and then registers the new user through sign-up use cases. The recordingState LiveData decides
 * what toggleRecording does next, and recordingEnabled, buttonStatus and recordingTime follow each
 * change for the UI. After the upload, the greeting is stored on the shared signup user in
 * AppSession, which submitSignup and submitGreeting then read. Success is reported by setting
 * gender, and failures go to handleFailure.
 */
package app.member

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.VoiceGreetingMessage
import com.weltalio.ui.common.DefaultButton
import com.weltalio.exception.Failure
import kr.co.weltalio.amasia.util.AMAudioRecorder
import kr.co.weltalio.amasia.util.AMLocale
import kr.co.weltalio.amasia.util.Gender
import org.json.JSONObject
import recording.RecordingState
import session.AppSession
import usecase.PostGreetingMessageUseCase
import usecase.PostLoginUseCase
import usecase.PostSignupUseCase
import usecase.UpdateProfileBackgroundImagesUseCase
import usecase.UploadRecordingVoiceUseCase

class VoiceGreetingViewModel(
    private val context: Context,
    private val uploadRecordingVoice: UploadRecordingVoiceUseCase,
    private val postSignup: PostSignupUseCase,
    private val updateBackgroundImages: UpdateProfileBackgroundImagesUseCase,
    private val postGreetingMessage: PostGreetingMessageUseCase,
    private val postLogin: PostLoginUseCase
) : BaseViewModel(), IVoiceGreetingActions, IVoiceGreetingState {

    /**
     * The view model gives itself out under two interfaces, so callers see only actions or only
     * observable state.
     */
    private val actions: IVoiceGreetingActions = this
    private val state: IVoiceGreetingState = this

    /**
     * Defaults to SING_UP, so unless setMode(UPDATE) is called before uploadRecording, a
     * successful upload also triggers sign-up.
     */
    private var mode: Mode = Mode.SING_UP

    private val recordingState = MutableLiveData<RecordingState>(RecordingState.READY)

    private val recordingEnabled = MutableLiveData(false)

    private val buttonStatus = MutableLiveData(DefaultButton.DefaultButtonState.Disable)

    /**
     * A value of -1 means no time is shown. While recording it holds the milliseconds left, for
     * example 29000 after the first tick.
     */
    private val recordingTime: LiveData<Long> = MutableLiveData<Long>(-1)

    /**
     * A writable view of recordingTime. Both names refer to the same object, so writes here reach
     * observers of recordingTime.
     */
    private val _recordingTime: MutableLiveData<Long> = recordingTime as MutableLiveData<Long>

    private val savedGreeting = MutableLiveData<VoiceGreetingMessage>()

    private val greetingSending = MutableLiveData(false)

    private val gender = MutableLiveData<Gender>()
    override fun getGender(): LiveData<Gender> = gender

    private val pendingGender = MutableLiveData<Gender>()

    /**
     * Created on first use and reused afterwards, with the current time in milliseconds as the
     * second argument.
     */
    private val audioRecorder by lazy {
        AMAudioRecorder(context, System.currentTimeMillis().toString())
    }

    private fun getRecorder(): AMAudioRecorder {
        return audioRecorder
    }

    /**
     * Leaves the clip ready for playback or upload: the button becomes active and the state moves
     * to STOP, which the next toggle turns into playback. Cancelling the timer keeps onFinish from
     * stopping the recording again after a manual stop.
     */
    private fun stopRecording() {
        getRecorder().stopRecording()
        recordingEnabled.postValue(true)
        buttonStatus.postValue(DefaultButton.DefaultButtonState.Normal)
        recordingState.postValue(RecordingState.STOP)
        countdownTimer?.cancel()
    }

    // Recording stops on its own after 30 seconds; each tick reports the remaining time
    private var countdownTimer: CountDownTimer? = object: CountDownTimer(30000, 1000) {
        override fun onFinish() {
            stopRecording()
        }

        override fun onTick(millisUntilFinished: Long) {
            _recordingTime.postValue(millisUntilFinished)
        }
    }

    /**
     * Deletes the recorded file and sets the recording fields back to their starting values, so
     * the next toggle starts a fresh recording from READY.
     */
    override fun discardRecording() {
        getRecorder().stopRecording()
        getRecorder().deleteFile()
        recordingEnabled.postValue(false)
        buttonStatus.postValue(DefaultButton.DefaultButtonState.Disable)
        recordingState.postValue(RecordingState.READY)
        _recordingTime.postValue(-1)
        countdownTimer?.cancel()
    }

    override fun getRecordingTime(): LiveData<Long> {
        return recordingTime
    }

    override fun setMode(entry: Mode) {
        mode = entry
    }

    /**
     * Clips the recorder reports as too short are rejected before any upload. On success the
     * greeting is stored on the signup user twice: as a JSON string of the form
     * {"voice":{"url":…,"time":…,"setExpired":false}} and as a VoiceGreetingMessage. The local
     * file is deleted once the URL is known.
     */
    override fun uploadRecording() {
        if (!getRecorder().isOverMinRecordingTime()) {
            handleFailure(Failure.AtLeast10Seconds)
            return
        }
        if (recordingState.value != RecordingState.READY) {

        }
        uploadRecordingVoice.execute(
            UploadRecordingVoiceUseCase.Params(getRecorder().getFilename())
        ) { result ->
            result.fold(::handleFailure) { url ->
                val voiceData = JSONObject()
                voiceData.put("url", url)
                voiceData.put("time", getRecorder().getRecordingTime())
                voiceData.put("setExpired", false)

                val obj = JSONObject()
                obj.put("voice", voiceData)

                AppSession.getInstance().signupUser.greetingMessage = obj.toString()
                AppSession.getInstance().signupUser.voiceGreetingMessage = VoiceGreetingMessage(url,
                    getRecorder().getRecordingTime().toInt(), false)

                // Set synchronously with value rather than posted, which requires this callback to
                // run on the main thread.
                savedGreeting.value = VoiceGreetingMessage(url, getRecorder().getRecordingTime().toInt(), false)

                getRecorder().deleteFile()

                // In UPDATE mode only the greeting is saved, and no sign-up request is sent.
                if (mode == Mode.SING_UP) {
                    submitSignup()
                }
            }
        }
    }

    /**
     * Sends the signup user with its greetingMessage JSON still set. The second parameter tells
     * whether the user's country code maps to Korea.
     */
    private fun submitSignup() {
        val currentLocale = AMLocale.localeByCode(AppSession.getInstance().signupUser.country)
        val newUser = AppSession.getInstance().signupUser
        postSignup.execute(
            PostSignupUseCase.Params(
                newUser,
                currentLocale.isKorea()
            )
        ) { response ->
            response.fold(::handleFailure) { pendingGender ->
                greetingSending.postValue(false)
                // The success value of the sign-up call is published as gender, which serves as
                // the completion signal for observers.
                gender.value = pendingGender
            }
        }
    }

    /**
     * Unlike discardRecording, this sets values directly and touches no recorder file or timer. It
     * also clears the saved greeting and gender.
     */
    override fun reset() {
        recordingState.value = RecordingState.READY
        recordingEnabled.value = false
        buttonStatus.value = DefaultButton.DefaultButtonState.Disable
        _recordingTime.value = -1
        savedGreeting.value = null
        greetingSending.value = false
        gender.value = null
    }

    /**
     * READY starts the recording and the timer. START, RECORDING and PLAY all stop it. STOP starts
     * playback. Any other state, including null, does nothing.
     */
    override fun toggleRecording() {
        when (recordingState.value) {
            RecordingState.READY -> {
                getRecorder().startRecording()
                recordingState.postValue(RecordingState.RECORDING)
                countdownTimer?.start()
            }
            RecordingState.START -> stopRecording()
            RecordingState.RECORDING -> stopRecording()
            RecordingState.PLAY -> stopRecording()
            RecordingState.STOP -> {
                recordingState.postValue(RecordingState.PLAY)
                getRecorder().startPlaying()
            }
            else -> {}
        }
    }

    override fun getSavedGreeting(): LiveData<VoiceGreetingMessage> {
        return savedGreeting
    }

    fun getActions(): IVoiceGreetingActions {
        return actions
    }

    fun getState(): IVoiceGreetingState {
        return state
    }

    /**
     * The apply clears greetingMessage on the shared signup user itself before sign-up. After
     * sign-up succeeds, the voice greeting is posted separately only when one exists, and the
     * background images are uploaded.
     */
    override fun submitGreeting() {
        val currentLocale = AMLocale.localeByCode(AppSession.getInstance().signupUser.country)
        val newUser = AppSession.getInstance().signupUser.apply {
            greetingMessage = null
        }
        postSignup.execute(
            PostSignupUseCase.Params(
                newUser,
                currentLocale.isKorea()
            )
        ) { response ->
            response.fold(::handleFailure) { pendingGender ->
                newUser.voiceGreetingMessage?.let {
                    postGreetingMessage.execute(PostGreetingMessageUseCase.Request(
                        "",
                        newUser.voiceGreetingMessage
                    ))
                }
                updateBackgroundImages.execute(UpdateProfileBackgroundImagesUseCase.Params(
                    newUser.bgImageList
                )) {
                    // Sending ends when the background image call returns, whether or not it
                    // succeeded.
                    greetingSending.postValue(false)
                    // Log in again with the new account; its result is not awaited
                    postLogin.execute(
                        PostLoginUseCase.Params(
                            "",
                            "",
                            PostLoginUseCase.LoginType.SOFT
                        )
                    )
                    // Gender, and so completion, is published only if the background image upload
                    // succeeds. Its value comes from the outer sign-up result.
                    it.fold(::handleFailure) {
                        gender.value = pendingGender
                    }
                }
            }
        }
    }

    override fun getRecordingState(): LiveData<RecordingState> {
        return recordingState
    }

    override fun getButtonStatus(): LiveData<DefaultButton.DefaultButtonState> {
        return buttonStatus
    }

    override fun getRecordingEnabled(): LiveData<Boolean> {
        return recordingEnabled
    }

    /**
     * Selects whether uploadRecording goes on to sign-up (SING_UP) or only stores the greeting
     * (UPDATE).
     */
    enum class Mode {
        SING_UP,
        UPDATE
    }
}
