/*
 * Drives an email verification screen where the user enters an email and a certification code.
 * Text changes and button clicks go to an activity-scoped EmailVerifyViewModel. Its output streams
 * set the main button's state and label, show or hide the code-entry views, fill a countdown and
 * open the completion screen. observeViewModel runs from onViewCreated after injection: it
 * subscribes to the outputs, replaces the viewModel field with the shared instance, then wires
 * inputs and listeners. Failures from the view model reach handleFailure, which shows or clears
 * per-field error texts.
 */
package app.emailverify

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.binding.EmailCheckBinding
import failure.EmailVerifyErrors
import app.home.BaseBindingFragment
import app.home.EmailVerifyFragment
import app.member.EmailVerifyViewModel
import livedata.bind
import livedata.bindFailure
import prefs.AppPreference
import common.TextChangeBinder
import web.UrlEncoder
import com.weltalio.chuluvs.R
import com.weltalio.ui.activity.FragmentContextActivity
import com.weltalio.ui.activity.WebViewActivity
import java.util.Locale
import javax.inject.Inject

class EmailCheckFragment : BaseBindingFragment<EmailCheckBinding>() {

    @Inject
    lateinit var viewModel: EmailVerifyViewModel
    @Inject
    lateinit var appPref: AppPreference

    override val bindingInflater: (LayoutInflater) -> EmailCheckBinding =
        EmailCheckBinding::inflate


    private fun setupCertCodeInput() {
        binding?.inputCertCodeArea?.run {
            // 인증번호 입력
            titleText.text = getString(R.string.emailverify_title_certcode)
            inputEditText.hint = getString(R.string.emailverify_hint_certcode)
            // Each edit is forwarded through the viewModel property, which is read when the
            // callback fires, so after observeViewModel reassigns it the shared instance receives
            // the code.
            TextChangeBinder.bind(inputEditText) {
                viewModel.inputs().certCodeChanged(it)
            }
            deleteButton.isVisible = false
        }
        // 인증번호 다시 받기
        binding?.run {
            resendButton.apply {
                text = getString(R.string.emailverify_button_title_03)
                // Resending only notifies the view model. Whether this button is visible is driven
                // by resendVisible.
                setOnClickListener { viewModel.inputs().resend() }
            }
        }
    }

    private fun setupEmailInput() = binding?.inputEmailArea?.run {
        // 이메일 입력
        titleText.text = getString(R.string.emailverify_title_email)
        inputEditText.hint = getString(R.string.emailverify_hint_email)
        deleteButton.isVisible = false
        // Combines the text class with the email-address variation so the keyboard offers
        // email-friendly keys.
        inputEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        TextChangeBinder.bind(inputEditText) {
            viewModel.inputs().emailChanged(it)
        }
    }

    /**
     * Hides the warning text and the ID input area, which this screen never shows, before
     * configuring the email and code fields.
     */
    private fun setupInputs() {
        binding?.apply {
            warningTextView.isVisible = false
            inputIdArea.root.isVisible = false
        }

        setupEmailInput()
        setupCertCodeInput()
    }

    private fun hideResendViews() = binding?.run {
        goToHelpButton.isVisible = false
        inputCertCodeArea.root.isVisible = false
        resendButton.isVisible = false
        countdownTextView.isVisible = false
    }

    /**
     * Unlike hideResendViews, this leaves resendButton alone, because resendVisible drives that
     * button on its own.
     */
    private fun showResendViews() = binding?.run {
        goToHelpButton?.apply {
            isVisible = true
            text = getString(R.string.emailverify_button_title_04)
        }
        inputCertCodeArea.root.isVisible = true
        countdownTextView.isVisible = true
    }

    private fun observeViewModel(email: String?) = with(
        ViewModelProvider(
            requireActivity(), viewModelFactory
        )[EmailVerifyViewModel::class.java]
    ) {
        bind(outputs().buttonState()) { buttonState ->
            if (buttonState == null) return@bind
            binding?.run {
                button.state = buttonState
            }
        }

        bind(outputs().step()) { stepState ->
            if (stepState == null) return@bind
            // The first two states label the button with the request title; every later state
            // shows the generic next label.
            when (stepState) {
                EmailVerifyViewModel.State.진입, EmailVerifyViewModel.State.이메일_입력완료 -> {
                    binding?.run {
                        button?.text = getString(R.string.emailverify_button_title_01)
                    }
                }

                else -> {
                    binding?.run {
                        button?.text = getString(R.string.next)
                    }
                }
            }
        }

        bind(outputs().verifyViewsVisible()) { resend ->
            resend ?: return@bind
            when (resend) {
                // Shows the code input, countdown and help button. Resend button visibility is set
                // separately by resendVisible.
                true -> showResendViews()
                false -> hideResendViews()
            }
        }

        bind(outputs().remainingTime()) { timer ->
            timer ?: return@bind
            // A negative remaining time clears the countdown instead of formatting it.
            if (timer < 0) {
                binding?.countdownTextView?.text = null
                return@bind
            }
            // For 185000 ms the remainder within the hour is 185000 and the remainder within the
            // minute gives 5 seconds, so the text reads 03:05 as minutes and seconds.
            val hours = timer % (1000 * 60 * 60)
            val minutes = (hours % (1000 * 60)) / 1000
            binding?.countdownTextView?.run {
                text = String.format(Locale.US, "%1\$02d:%2\$02d", hours / 60000, minutes)
            }
        }

        // 인증번호 다시 받기 버튼 노출 여부
        bind(outputs().resendVisible()) { progressVisible ->
            if (progressVisible == null) return@bind
            binding?.resendButton?.visibility = if (progressVisible) View.VISIBLE else View.GONE
        }

        // 완료 (모든 스탭 끝)
        bind(outputs().openPreference()) {
            // Finishing all steps opens the completion screen with an empty argument bundle.
            FragmentContextActivity.start(
                requireActivity(),
                FragmentContextActivity.Screen.가입_완료,
                Bundle()
            )
        }

        bind(outputs().complete()) {
        }

        // Failures emitted by the view model go to this fragment's handleFailure override.
        bindFailure(failure(), this@EmailCheckFragment::handleFailure)

        // The injected instance is replaced by the activity-scoped one, so the button and text
        // listeners set up below talk to the same view model these bindings observe.
        viewModel = this
        // Tells the shared view model it is serving the verification flow before any input
        // arrives.
        inputs().setViewType(EmailVerifyFragment.ViewType.Verify)
        // Resend views start hidden until verifyViewsVisible emits true.
        hideResendViews()
        setupInputs()
        binding?.apply {
            button.setOnClickListener { viewModel.inputs().confirm() }
            goToHelpButton.setOnClickListener {
                // If the fragment is detached, activity is null and no web page opens; otherwise
                // the help URL is built from the stored URL parameter.
                activity?.let { contextActivity ->
                    WebViewActivity.open(
                        contextActivity,
                        "",
                        UrlEncoder.buildUrl(appPref.urlParameter())
                    )
                }
            }
            // An email passed in the fragment arguments prefills the field, and a null argument
            // leaves it empty.
            email?.run {
                inputEmailArea.inputEditText.setText(this)
            }
        }
    }

    /**
     * Each known error shows a fixed message under the matching field, and the two silent errors
     * change nothing on screen.
     */
    override fun handleFailure(e: Exception?) {
        when (e) {
            EmailVerifyErrors.EmailInputError -> {
                binding?.inputEmailArea?.run {
                    inputIdErrorText.isVisible = true
                    inputIdErrorText.text = getString(R.string.emailverify_error_message01)
                }
            }
            EmailVerifyErrors.SilentError -> {
                // nothing
            }
            EmailVerifyErrors.SilentFailure -> {
                // nothing
            }
            EmailVerifyErrors.CertCodeError -> {
                binding?.inputCertCodeArea?.run {
                    inputIdErrorText.isVisible = true
                    inputIdErrorText.text = getString(R.string.emailverify_error_message02)
                }
            }
            EmailVerifyErrors.CertCodeCheckError -> {
                binding?.inputCertCodeArea?.run {
                    inputIdErrorText.isVisible = true
                    inputIdErrorText.text = getString(R.string.emailverify_error_message03)
                }
            }
            // Clears the error text of all three input areas, including the hidden ID area.
            EmailVerifyErrors.ClearErrors -> {
                binding?.inputEmailArea?.run {
                    inputIdErrorText.isVisible = false
                    inputIdErrorText.text = null
                }
                binding?.inputIdArea?.run {
                    inputIdErrorText.isVisible = false
                    inputIdErrorText.text = null
                }
                binding?.inputCertCodeArea?.run {
                    inputIdErrorText.isVisible = false
                    inputIdErrorText.text = null
                }
            }
            else -> {
                // Any error not listed above, including null, falls back to the base fragment's
                // handling.
                super.handleFailure(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before the view model is observed, so the lateinit appPref field is set
        // before anything reads it, since reading an unset lateinit throws.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(arguments?.getString("email"))
    }
}
