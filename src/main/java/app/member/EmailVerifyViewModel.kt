/*
 * Drives a two-stage code check: first the address, then the code sent to it, with step holding
 * one of the State values. Input methods store trimmed text, move step only within the current
 * stage and recompute the button. confirm and resend call the two use cases, with sending letting
 * one request run at a time. A successful send starts a countdown that offers a resend when it
 * ends. A successful check emits one Outputs event chosen by viewType.
 */
package app.member

import android.os.CountDownTimer
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.EmailVerifyFragment.ViewType
import com.weltalio.ui.common.DefaultButton.DefaultButtonState
import emailcert.EmailCodeParams
import emailcert.RequestEmailCodeUseCase
import emailcert.VerifyEmailCodeUseCase
import failure.EmailVerifyErrors

/**
 * The steps of EmailVerifyFragment: the address (and, in FindPW, the ID), then the code sent to it,
 * which lives CODE_LIFETIME_MILLIS; the mode decides what a checked code leads to.
 */
class EmailVerifyViewModel(
    private val requestCode: RequestEmailCodeUseCase,
    private val verifyCode: VerifyEmailCodeUseCase
) : BaseViewModel() {

    /**
     * The first two values are the address stage and the last two the code stage; only a
     * successful send moves step from the first stage to the second.
     */
    enum class State { 진입, 이메일_입력완료, 인증번호_발송, 인증번호_입력완료 }

    private val buttonState = MutableLiveData(DefaultButtonState.Disable)
    private val step = MutableLiveData(State.진입)
    private val verifyViewsVisible = MutableLiveData(false)
    private val remainingTime = MutableLiveData(-1L)
    private val resendVisible = MutableLiveData(false)
    private val foundIds = MutableLiveData<ArrayList<String>>()
    private val noIdFound = MutableLiveData<Unit>()
    private val changePassword = MutableLiveData<Map<String, String>>()
    private val openPreference = MutableLiveData<Unit>()
    private val complete = MutableLiveData<Unit>()

    /**
     * This should be set through setViewType before any input, because isAddress, updateButton and
     * params all read it.
     */
    private var viewType = ViewType.Verify
    private var id = ""
    private var address = ""
    private var certCode = ""
    /**
     * While this is true, confirm and resend only report SilentError.
     */
    private var sending = false
    private var timer: CountDownTimer? = null

    inner class Outputs {
        fun buttonState(): LiveData<DefaultButtonState> = buttonState
        fun step(): LiveData<State> = step
        fun verifyViewsVisible(): LiveData<Boolean> = verifyViewsVisible
        fun remainingTime(): LiveData<Long> = remainingTime
        fun resendVisible(): LiveData<Boolean> = resendVisible
        fun foundIds(): LiveData<ArrayList<String>> = foundIds
        fun noIdFound(): LiveData<Unit> = noIdFound
        fun changePassword(): LiveData<Map<String, String>> = changePassword
        fun openPreference(): LiveData<Unit> = openPreference
        fun complete(): LiveData<Unit> = complete
    }

    inner class Inputs {
        fun setViewType(type: ViewType) {
            viewType = type
        }

        fun emailChanged(text: String) = addressChanged(text)
        fun emailOrPhoneChanged(text: String) = addressChanged(text)

        fun idChanged(text: String) {
            id = text.trim()
            updateButton()
        }

        fun certCodeChanged(text: String) {
            certCode = text.trim()
            // Typing a code before one has been sent leaves step unchanged.
            if (step.value == State.인증번호_발송 || step.value == State.인증번호_입력완료) {
                step.value = if (certCode.isEmpty()) State.인증번호_발송 else State.인증번호_입력완료
            }
            updateButton()
        }

        fun confirm() {
            if (sending) return handleFailure(EmailVerifyErrors.SilentError)
            // Earlier errors are cleared before this round of checks reports any new one.
            handleFailure(EmailVerifyErrors.ClearErrors)
            when (step.value) {
                // In the address stage, a phone number passes isAddress only in FindID and FindPW.
                // In the code stage, the code must be exactly CODE_LENGTH (6) characters, so
                // "12345" gives CertCodeError.
                State.진입, State.이메일_입력완료 ->
                    if (!isAddress(address)) handleFailure(EmailVerifyErrors.EmailInputError) else send()
                else ->
                    if (certCode.length != CODE_LENGTH) handleFailure(EmailVerifyErrors.CertCodeError) else check()
            }
        }

        /**
         * A resend skips address validation and reuses the address already stored.
         */
        fun resend() {
            if (sending) return handleFailure(EmailVerifyErrors.SilentError)
            handleFailure(EmailVerifyErrors.ClearErrors)
            send()
        }
    }

    private val outputs = Outputs()
    private val inputs = Inputs()

    fun outputs() = outputs
    fun inputs() = inputs
    fun failure(): LiveData<Exception> = getFailure()

    /** Verify and ChangeEmail take an email; FindID and FindPW also take a phone number. */
    fun isAddress(text: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(text).matches() ||
        (viewType == ViewType.FindID || viewType == ViewType.FindPW) && Patterns.PHONE.matcher(text).matches()

    private fun addressChanged(text: String) {
        // Trimming means "  " counts as empty and sends step back to 진입.
        address = text.trim()
        if (step.value == State.진입 || step.value == State.이메일_입력완료) {
            step.value = if (address.isEmpty()) State.진입 else State.이메일_입력완료
        }
        updateButton()
    }

    private fun updateButton() {
        val ready = when (step.value) {
            // FindPW also needs a non-empty ID before the button turns on.
            State.진입, State.이메일_입력완료 -> address.isNotEmpty() && (viewType != ViewType.FindPW || id.isNotEmpty())
            else -> certCode.isNotEmpty()
        }
        buttonState.value = if (ready) DefaultButtonState.Normal else DefaultButtonState.Disable
    }

    /**
     * The ID is sent only in FindPW; every other mode sends null.
     */
    private fun params() = EmailCodeParams(viewType, id.takeIf { viewType == ViewType.FindPW }, address, certCode)

    private fun send() {
        sending = true
        // sending is reset in the callback, on failure as well as success.
        requestCode.execute(params()) { result ->
            sending = false
            result.fold(::handleFailure) {
                // If a code was typed before the send finished, step goes straight to 인증번호_입력완료.
                step.value = if (certCode.isEmpty()) State.인증번호_발송 else State.인증번호_입력완료
                verifyViewsVisible.value = true
                // Resend stays hidden until the new countdown finishes.
                resendVisible.value = false
                startTimer()
                updateButton()
            }
        }
    }

    private fun check() {
        sending = true
        verifyCode.execute(params()) { result ->
            sending = false
            result.fold(::handleFailure) { found ->
                timer?.cancel()
                when (viewType) {
                    ViewType.Verify -> openPreference.value = Unit
                    ViewType.ChangeEmail -> complete.value = Unit
                    ViewType.FindID ->
                        if (found.isEmpty()) noIdFound.value = Unit
                        else foundIds.value = ArrayList(found.mapNotNull { it["userId"] })
                    // FindPW passes on the first entry's checkCode, or "" if it has none; if there
                    // are no entries it reports CertCodeCheckError.
                    ViewType.FindPW -> found.firstOrNull()?.let {
                        changePassword.value = mapOf(
                            "inputId" to id, "inputEmail" to address, "inputCertCode" to certCode,
                            "checkCode" to (it["checkCode"] ?: "")
                        )
                    } ?: handleFailure(EmailVerifyErrors.CertCodeCheckError)
                }
            }
        }
    }

    /** Counts the code's life down each second; when it ends, resending is offered. */
    private fun startTimer() {
        // Cancelling the old timer keeps two countdowns from writing remainingTime at once.
        timer?.cancel()
        // The timer ticks every 1000 ms over CODE_LIFETIME_MILLIS, and onTick receives the
        // milliseconds left, starting near 180000.
        timer = object : CountDownTimer(CODE_LIFETIME_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                remainingTime.value = millisUntilFinished
            }

            override fun onFinish() {
                // -1 means no countdown is running, the same as the initial value.
                remainingTime.value = -1
                resendVisible.value = true
            }
        }.start()
    }

    override fun onCleared() {
        // Cancelling stops the timer from posting to LiveData after the view model is cleared.
        timer?.cancel()
    }

    companion object {
        const val CODE_LENGTH = 6
        /**
         * 3 × 60 × 1000 gives 180000 ms, which is three minutes.
         */
        const val CODE_LIFETIME_MILLIS = 3 * 60 * 1000L
    }
}
