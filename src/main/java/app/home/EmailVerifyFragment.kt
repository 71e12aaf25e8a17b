/*
 * Shows an email and code verification screen in one of four modes. It passes what the user types
 * and taps to an EmailVerifyViewModel shared with the host activity. The mode arrives in the
 * fragment arguments through newInstance, is read back in onViewCreated and is handed to
 * bindViewModel. That method subscribes to every view-model output, passes the mode to the view
 * model and then lays out the input areas for that mode. The outputs drive the button text and
 * state, the visibility of the code area, a mm:ss countdown, the error texts and navigation to
 * other screens.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.binding.FragmentEmailVerifyBinding
import app.member.EmailVerifyViewModel
import com.weltalio.chuluvs.R
import com.weltalio.ui.activity.WebViewActivity
import failure.EmailVerifyErrors
import kr.co.weltalio.amasia.account.findAccount.FindAccountChangePwdActivity
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdEmptyActivity
import kr.co.weltalio.amasia.account.findAccount.FindAccountIdListActivity
import kr.co.weltalio.amasia.ui.PreferenceActivity
import livedata.bind
import livedata.bindFailure
import prefs.AppPreference
import util.DisplayUtil
import common.TextChangeBinder
import web.UrlEncoder
import java.util.Locale
import javax.inject.Inject

/**
 * Android View를 포함하는 화면 구성하는 클래스
 */
class EmailVerifyFragment :
    BaseBindingFragment<FragmentEmailVerifyBinding>() {

    /**
     * Set once in bindViewModel. The text watchers and click handlers read it, and they are
     * attached only after it is assigned.
     */
    internal lateinit var viewModel: EmailVerifyViewModel

    /**
     * Filled by appComponent.inject in onViewCreated. onOpenWebView reads it to build the help
     * page address.
     */
    @Inject
    internal lateinit var appPref: AppPreference

    /**
     * Hands the generated inflate function to the base class, which creates the binding used
     * through binding?. below.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentEmailVerifyBinding =
        FragmentEmailVerifyBinding::inflate

    companion object {
        /**
         * Stores the mode as the constant's name under the key viewType. onViewCreated turns it
         * back with ViewType.valueOf, so both sides must use the same key, and valueOf throws
         * IllegalArgumentException for a name that matches no constant.
         */
        fun newInstance(type: ViewType): EmailVerifyFragment {
            return EmailVerifyFragment().apply {
                arguments = Bundle().apply {
                    putString("viewType", type.name)
                }
            }
        }
    }

    /**
     * Chooses which input areas are set up and whether complete closes the screen. It is also
     * passed to the view model through setViewType.
     */
    enum class ViewType {
        Verify, FindID, FindPW, ChangeEmail
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection runs before bindViewModel, so appPref is set before any click can reach
        // onOpenWebView.
        appComponent.inject(this)

        // Without a view type the screen tells of an error and closes.
        val type = arguments?.let { args ->
            args.getString("viewType")?.let {
                ViewType.valueOf(it)
            }
        } ?: run {
            context?.let {
                DisplayUtil.showToast(it, getString(R.string.common_error_message01))
            }
            activity?.finish()
            // Leaves onViewCreated, so no view model is bound for this screen.
            return
        }

        bindViewModel(type)
    }

    private fun bindViewModel(viewType: ViewType) {
        // Scoped to requireActivity(), so the same EmailVerifyViewModel instance is shared with
        // the host activity and outlives a recreated fragment view.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(EmailVerifyViewModel::class.java).apply {
            bind(outputs().buttonState()) {
                if (it == null) return@bind
                binding?.button?.state = it
            }
            bind(outputs().step()) {
                if (it == null) return@bind
                when (it) {
                    // Only the steps 진입 and 이메일_입력완료 get the first button title. Every other step
                    // shows the next label.
                    EmailVerifyViewModel.State.진입, EmailVerifyViewModel.State.이메일_입력완료 -> {
                        binding?.button?.text = getString(R.string.emailverify_button_title_01)
                    }
                    else -> {
                        binding?.button?.text = getString(R.string.next)
                    }
                }
            }
            // True shows the code area, the help button and the countdown. False hides them and
            // the resend button. The resend button becomes visible only through resendVisible
            // below.
            bind(outputs().verifyViewsVisible()) {
                if (it == null) return@bind
                if (it) {
                    showResendViews()
                } else {
                    hideVerifyViews()
                }
            }
            bind(outputs().remainingTime()) {
                if (it == null) return@bind
                with(binding?.countdownTextView ?: return@bind) {
                    // A negative value clears the text. For example, 185000 gives 3 minutes and 5
                    // seconds, shown as 03:05. 3661000 keeps only 61000 within the hour and shows
                    // 01:01.
                    if (it < 0) {
                        text = null
                    } else {
                        // milliseconds within the hour, shown as mm:ss
                        val millis = it % 3600000L
                        val minutes = millis / 60000L
                        val seconds = millis % 60000L / 1000L
                        // Locale.US gives ASCII digits whatever the device language.
                        text = String.format(
                            locale = Locale.US,
                            format = "%1\$02d:%2\$02d",
                            minutes, seconds
                        )
                    }
                }
            }
            bind(outputs().resendVisible()) {
                if (it == null) return@bind
                binding?.resendButton?.run {
                    visibility = if (it) View.VISIBLE else View.GONE
                }
            }
            bind(outputs().foundIds()) {
                if (it == null) return@bind
                FindAccountIdListActivity.start(context as Activity, it)
            }
            bind(outputs().noIdFound()) {
                startActivity(Intent(context, FindAccountIdEmptyActivity::class.java))
            }
            // The map's inputId, inputEmail, inputCertCode and checkCode entries are passed to the
            // password change screen in that order. A missing key passes null.
            bind(outputs().changePassword()) {
                if (it == null) return@bind
                FindAccountChangePwdActivity.start(
                    context as Activity,
                    it["inputId"],
                    it["inputEmail"],
                    it["inputCertCode"],
                    it["checkCode"]
                )
            }
            // Finishing right after the start leaves the preference screen in place of this one.
            bind(outputs().openPreference()) {
                startActivity(Intent(context, PreferenceActivity::class.java))
                activity?.finish()
            }
            // Only ChangeEmail reacts to completion, with a toast and closing the activity. The
            // other modes do nothing here.
            bind(outputs().complete()) {
                if (viewType == ViewType.ChangeEmail) {
                    context?.let {
                        DisplayUtil.showToast(it, getString(R.string.emailverify_content_changeemailcomplete))
                    }
                    activity?.finish()
                }
            }
            // Failures from the view model are routed to handleFailure below.
            bindFailure(failure()) {
                handleFailure(it)
            }
            // The mode is passed only after every output is subscribed, so any output the view
            // model produces on receiving it already has a handler.
            inputs().setViewType(viewType)

            binding?.button?.setOnClickListener(::onConfirmClicked)
            binding?.goToHelpButton?.setOnClickListener(::onOpenWebView)

            // Starts with the code area, the help button, the resend button and the countdown
            // hidden until verifyViewsVisible reports true.
            hideVerifyViews()

            // Every mode ends with setupCertCodeInput. The modes differ in whether the ID area and
            // the warning text show and in which input callback the email area feeds.
            when (viewType) {
                ViewType.Verify -> setupVerifyMode()
                ViewType.FindID -> setupFindIdMode()
                ViewType.FindPW -> setupFindPwMode()
                ViewType.ChangeEmail -> setupChangeEmailMode()
            }
        }
    }

    /**
     * Forwards the tap. The label the user saw comes from the step output above.
     */
    private fun onConfirmClicked(v: View) {
        viewModel.inputs().confirm()
    }

    private fun onOpenWebView(v: View) {
        activity?.let { activity ->
            WebViewActivity.open(activity, "", UrlEncoder.buildUrl(appPref.urlParameter()))
        }
    }

    private fun onResendClicked(v: View) {
        viewModel.inputs().resend()
    }

    /**
     * Maps each EmailVerifyErrors value to the error text under one input area. with(... ?:
     * return) leaves the method when the binding is gone. SilentError and SilentFailure are
     * dropped with no message, and any other exception goes to the base class handler.
     */
    override fun handleFailure(e: Exception?) {
        when (e) {
            EmailVerifyErrors.EmailInputError -> {
                with(binding?.emailArea ?: return) {
                    inputIdErrorText.visibility = View.VISIBLE
                    inputIdErrorText.text = getString(R.string.emailverify_error_message01)
                }
            }
            EmailVerifyErrors.SilentError, EmailVerifyErrors.SilentFailure -> {
            }
            EmailVerifyErrors.CertCodeError -> {
                with(binding?.certCodeArea ?: return) {
                    inputIdErrorText.visibility = View.VISIBLE
                    inputIdErrorText.text = getString(R.string.emailverify_error_message02)
                }
            }
            EmailVerifyErrors.CertCodeCheckError -> {
                with(binding?.certCodeArea ?: return) {
                    inputIdErrorText.visibility = View.VISIBLE
                    inputIdErrorText.text = getString(R.string.emailverify_error_message03)
                }
            }
            // Hides and empties the error text in all three areas at once.
            EmailVerifyErrors.ClearErrors -> {
                binding?.emailArea?.run {
                    inputIdErrorText.visibility = View.GONE
                    inputIdErrorText.text = null
                }
                binding?.idArea?.run {
                    inputIdErrorText.visibility = View.GONE
                    inputIdErrorText.text = null
                }
                binding?.certCodeArea?.run {
                    inputIdErrorText.visibility = View.GONE
                    inputIdErrorText.text = null
                }
            }
            else -> super.handleFailure(e)
        }
    }

    private fun hideVerifyViews() {
        binding?.run {
            goToHelpButton.visibility = View.GONE
            certCodeArea.root.visibility = View.GONE
            resendButton.visibility = View.GONE
            countdownTextView.visibility = View.GONE
        }
    }

    /**
     * Unlike hideVerifyViews, this leaves the resend button as it is and gives the help button a
     * new label.
     */
    private fun showResendViews() {
        binding?.run {
            goToHelpButton?.run {
                visibility = View.VISIBLE
                text = getString(R.string.emailverify_button_title_04)
            }
            certCodeArea.root.visibility = View.VISIBLE
            countdownTextView.run {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shared by all modes. Code edits go to certCodeChanged, and the resend button calls
     * onResendClicked.
     */
    private fun setupCertCodeInput() {
        binding?.run {
            certCodeArea.run {
                titleText.text = getString(R.string.emailverify_title_certcode)
                inputEditText.hint = getString(R.string.emailverify_hint_certcode)
                TextChangeBinder.bind(inputEditText) {
                    viewModel.inputs().certCodeChanged(it)
                }
                deleteButton.visibility = View.GONE
            }
            resendButton.run {
                text = getString(R.string.emailverify_button_title_03)
                setOnClickListener(::onResendClicked)
            }
        }
    }

    private fun setupEmailInput() {
        binding?.run {
            emailArea.run {
                titleText.text = getString(R.string.emailverify_title_email)
                inputEditText.hint = getString(R.string.emailverify_hint_email)
                deleteButton.visibility = View.GONE

                // Sets an email keyboard. The title and hint are set before the text watcher is
                // attached.
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                TextChangeBinder.bind(inputEditText) {
                    viewModel.inputs().emailChanged(it)
                }
            }
        }
    }

    /**
     * Uses the same emailArea as setupEmailInput, but edits go to emailOrPhoneChanged and the
     * labels differ. The keyboard stays the email type.
     */
    private fun setupEmailOrPhoneInput() {
        binding?.run {
            emailArea.run {
                titleText.text = getString(R.string.emailverify_title_emailorphone)
                inputEditText.hint = getString(R.string.emailverify_hint_emailorphone)
                inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                deleteButton.visibility = View.GONE
                TextChangeBinder.bind(inputEditText) {
                    viewModel.inputs().emailOrPhoneChanged(it)
                }
            }
        }
    }

    /**
     * Only setupFindPwMode calls this. It routes edits in idArea to idChanged.
     */
    private fun setupIdInput() {
        binding?.run {
            idArea.run {
                titleText.text = getString(R.string.emailverify_title_id)
                inputEditText.hint = getString(R.string.emailverify_hint_id)
                deleteButton.visibility = View.GONE
                TextChangeBinder.bind(inputEditText) {
                    viewModel.inputs().idChanged(it)
                }
            }
        }
    }

    /**
     * Same layout as setupVerifyMode. The two modes differ here only in the complete handler.
     */
    private fun setupChangeEmailMode() {
        binding?.run {
            warningTextView.visibility = View.GONE
            idArea.root.visibility = View.GONE
        }
        setupEmailInput()
        setupCertCodeInput()
    }

    /**
     * FindID keeps the warning text, hides the ID area and takes email or phone.
     */
    private fun setupFindIdMode() {
        binding?.run {
            idArea.root.visibility = View.GONE
        }
        setupEmailOrPhoneInput()
        setupCertCodeInput()
    }

    /**
     * FindPW asks for the ID as well as email or phone, so idArea is made visible explicitly.
     */
    private fun setupFindPwMode() {
        binding?.run {
            idArea.root.visibility = View.VISIBLE
        }
        setupIdInput()
        setupEmailOrPhoneInput()
        setupCertCodeInput()
    }

    private fun setupVerifyMode() {
        binding?.run {
            warningTextView.visibility = View.GONE
            idArea.root.visibility = View.GONE
        }
        setupEmailInput()
        setupCertCodeInput()
    }
}
