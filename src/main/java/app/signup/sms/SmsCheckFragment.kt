/*
 * Runs the SMS code step of signup: it shows a three-minute countdown, lets the user resend a code
 * once the countdown runs out, and verifies the typed code before posting the signup. The typed
 * code and the fields gathered after a good check are written into AppSession's signupUser, which
 * the request, verify and signup use cases are all given. A successful check starts the signup
 * call, and a successful signup either swaps in EmailCheckFragment or opens
 * FragmentContextActivity's 가입_완료 screen, depending on whether the country's locale is Korean.
 * CountdownTimer runs a self-reposting Handler loop that onViewCreated starts, requestSmsCode
 * restarts and onDestroyView stops.
 */
package app.signup.sms

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import app.binding.SmsCheckFragmentBinding
import app.config.AppFlavor
import app.emailverify.EmailCheckFragment
import app.home.BaseBindingFragment
import com.weltalio.StarManager
import com.weltalio.chuluvs.R
import com.weltalio.ui.activity.FragmentContextActivity
import common.ClickUtil
import util.DisplayUtil
import common.TextChangeBinder
import common.ThrottledClickListener
import country.CountryMatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kr.co.weltalio.amasia.util.AMLocale
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import session.AppSession
import smscert.RequestSmsCertUseCase
import smscert.VerifySmsCertUseCase
import usecase.PostSignupUseCase
import verification.EmailVerifyErrors

class SmsCheckFragment : BaseBindingFragment<SmsCheckFragmentBinding>() {

    @Inject
    lateinit var requestSmsCertCode: RequestSmsCertUseCase

    @Inject
    lateinit var verifySmsCertCode: VerifySmsCertUseCase

    @Inject
    lateinit var postSignup: PostSignupUseCase

    /**
     * Read from the "phoneNumber" argument in onViewCreated; it stays null without arguments and
     * is only passed on to the resend dialog.
     */
    private var phoneNumber: String? = null
    override val bindingInflater: (LayoutInflater) -> SmsCheckFragmentBinding =
        SmsCheckFragmentBinding::inflate

    /**
     * 3 * 60 * 1000 = 180000 ms, the length of each countdown, used both for the first run and for
     * every reset after a resend.
     */
    private val timeoutMillis: Long = 3 * 60 * 1000

    /**
     * Lazy, so the timer captures the binding present on first access, which is the start() call
     * at the end of onViewCreated.
     */
    private val countdownTimer: CountdownTimer by lazy {
        CountdownTimer(
            timeoutMillis,
            1000,
            binding
        )
    }

    /**
     * remainingMillis is public and mutable so requestSmsCode can reset it before calling start()
     * again.
     */
    class CountdownTimer(
        var remainingMillis: Long,
        private val intervalMillis: Long,
        private val binding: SmsCheckFragmentBinding?,

        ) {
        private var handler: Handler? = null
        private var tick: Runnable? = null

        /**
         * Only removes the pending tick; handler and tick are kept, so a later start() can still
         * clear them before replacing them.
         */
        fun stop() {
            tick?.let { handler?.removeCallbacks(it) }
        }

        fun start() {
            // stop the previous countdown loop so only one keeps ticking
            tick?.let { handler?.removeCallbacks(it) }
            // Handler() with no argument binds to the Looper of the thread that calls start(), so
            // ticks run on that thread.
            handler = Handler()
            tick = object : Runnable {
                override fun run() {
                    binding?.let {
                        // Trace with 180000: the first tick shows 03:00, each tick takes 1000 off,
                        // the 180th shows 00:01 and leaves 0, so the tick after that, 180 seconds
                        // in, takes this branch and opens resending.
                        if (remainingMillis <= 0) {

                            it.smsCheckChronometerText.text = ""
                            it.certcodeEditText.setText("")
                            it.smsCheckResendButton.isEnabled = true

                        } else {
                            // remaining time is a duration, so format it without a local offset
                            it.smsCheckChronometerText.text = SimpleDateFormat("mm:ss").apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }.format(
                                Date(remainingMillis)
                            )

                            // The value shown is decremented after display, so the figure on
                            // screen is the time left at that tick.
                            remainingMillis -= intervalMillis
                        }

                    }

                    // Reposts unconditionally, so the loop ends only when a later start() or stop()
                    // removes this Runnable.
                    handler!!.postDelayed(this, intervalMillis)
                }
            }
            // A delay of 0 shows the starting value at once instead of one interval later.
            handler!!.postDelayed(tick as Runnable, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs first so the use case fields are set before setupViews wires listeners
        // that use them.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            phoneNumber = it.getString("phoneNumber")
        }

        setupViews()

        // Starts the first countdown, which keeps the resend button disabled until it reaches
        // zero.
        countdownTimer.start()
    }

    override fun onDestroyView() {
        // Removes the pending tick before the view goes away, so no further tick is posted.
        countdownTimer.stop()
        super.onDestroyView()
    }

    private fun setupViews() {
        // Without a binding nothing is wired and the view stays without listeners.
        val binding = binding ?: return

        binding.header.apply {
            setTitle(getString(R.string.profile_SMS_check_title))
            setBackButton(object : ThrottledClickListener() {
                override fun onThrottledClick(v: View) {
                    requireActivity().finish()
                }

            })
        }

        binding.smsCheckResendButton.apply {
            // Disabled at start; only the countdown reaching zero enables it, and a successful
            // resend disables it again.
            isEnabled = false

            ClickUtil.setOnSingleClickListener(this) {
                // Saves the typed code into the session before the request, so the request use
                // case receives signupUser with the current input.
                AppSession.getInstance().signupUser.certcode = binding.certcodeEditText.text.toString()
                val dialog = BasicDialogBuilder.smsDialog(requireContext(), phoneNumber)
                dialog.setOKBtnClickListener { requestSmsCode() }.show()
            }
        }


        // Needs at least five characters: "1234" keeps the check button disabled and the icon off,
        // "12345" enables both.
        TextChangeBinder.bind(binding.certcodeEditText) { text: String ->
            if (text.length > 4) {
                binding.smsCheckCheckoutButton.isEnabled = true
                binding.smsCheckCodeCount.setImageResource(R.drawable.icon_check_on)
            } else {
                binding.smsCheckCheckoutButton.isEnabled = false
                binding.smsCheckCodeCount.setImageResource(R.drawable.icon_check)
            }
        }

        binding.smsCheckCheckoutButton.apply {
            // The typed code is copied into signupUser first because the verify use case is given
            // the whole signupUser, not the text.
            ClickUtil.setOnSingleClickListener(this) {
                AppSession.getInstance().signupUser.certcode =
                    binding.certcodeEditText.text.toString()

                verifySmsCertCode.execute(
                    params = VerifySmsCertUseCase.Params(
                        AppSession.getInstance().signupUser
                    ),
                    onResult = { result ->
                        result.fold(onFailure = { exception ->
                            if (exception is EmailVerifyErrors.RecheckCode) {
                                // Three error types get their own message (two toasts and a
                                // one-button dialog); any other failure goes to handleFailure.
                                DisplayUtil.showToast(
                                    requireContext(),
                                    resources.getString(R.string.profile_SMS_recheck_code)
                                )
                            } else if (exception is EmailVerifyErrors.CodeExpired) {
                                DisplayUtil.showToast(
                                    requireContext(),
                                    resources.getString(R.string.profile_SMS_code_expired)
                                )
                            } else if (exception is EmailVerifyErrors.LimitExceeded) {
                                BasicDialogBuilder.createOneBtn(
                                    requireContext(),
                                    resources.getString(R.string.profile_SMS_dialog_limit_info)
                                ).show()
                            } else {
                                handleFailure(exception)
                            }
                        }, onSuccess = {

                            AppSession.getInstance().signupUser.checkCode =
                                (it.checkCode)

                            AppSession.getInstance().signupUser.deviceToken =
                                (AppSession.getInstance().deviceToken)
                            AppSession.getInstance().signupUser.deviceId =
                                (AppSession.getInstance().deviceId)
                            AppSession.getInstance().signupUser.deviceInfo =
                                (AppSession.getInstance().deviceInfo)
                            AppSession.getInstance().signupUser.marketingAgreement =
                                (AppSession.getInstance().marketingAgreement)

                            //appname 넣기
                            AppSession.getInstance().signupUser.app = AppFlavor.getChannelName();

                            //platform 넣기
                            AppSession.getInstance().signupUser.platform = AppFlavor.getStoreName();

                            val countryInfo = AppSession.getInstance().signupUser.country
                            if (!CountryMatcher.matches(countryInfo)) {
                                // For a country that CountryMatcher rejects, city is cleared and
                                // province takes the country value before signup.
                                AppSession.getInstance().signupUser.city = null
                                AppSession.getInstance().signupUser.province =
                                    AppSession.getInstance().signupUser.country


                            }
                            val currentLocale =
                                AMLocale.localeByCode(AppSession.getInstance().signupUser.country)

                            //가입하기
                            postSignup.execute(
                                params = PostSignupUseCase.Params(
                                    signupUserModel = AppSession.getInstance().signupUser,
                                    isKrLocale = currentLocale.isKorea
                                ),
                                onResult = { result ->
                                    result.fold(
                                        onFailure = { exception -> handleFailure(exception) },
                                        onSuccess = {
                                            StarManager.reset()
                                            // A member abroad verifies her email next (EmailCheckFragment
                                            // ends on the completion screen itself).
                                            if (!currentLocale.isKorea) {
                                                // Replaces by this fragment's own id, so
                                                // EmailCheckFragment takes over the container this
                                                // fragment sits in.
                                                parentFragmentManager.beginTransaction().replace(this@SmsCheckFragment.id, EmailCheckFragment()).commit()
                                            } else FragmentContextActivity.start(
                                                requireActivity(),
                                                FragmentContextActivity.Screen.가입_완료, Bundle()

                                            )
                                        }
                                    )
                                }
                            )
                        })
                    }
                )
            }
        }
    }

    /**
     * Sends a new code request for signupUser; a success disables resending and restarts the
     * countdown from 180000 ms, and start() removes the old tick so only one loop keeps running.
     * Failures use the same mapping as the check button.
     */
    private fun requestSmsCode() {
        requestSmsCertCode.execute(
            params = RequestSmsCertUseCase.Params(AppSession.getInstance().signupUser),
            onResult = { result ->
                result.fold(
                    onFailure = { exception ->
                        if (exception is EmailVerifyErrors.RecheckCode) {
                            DisplayUtil.showToast(
                                requireContext(),
                                resources.getString(R.string.profile_SMS_recheck_code)
                            )
                        } else if (exception is EmailVerifyErrors.CodeExpired) {
                            DisplayUtil.showToast(
                                requireContext(),
                                resources.getString(R.string.profile_SMS_code_expired)
                            )
                        } else if (exception is EmailVerifyErrors.LimitExceeded) {
                            BasicDialogBuilder.createOneBtn(
                                requireContext(),
                                resources.getString(R.string.profile_SMS_dialog_limit_info)
                            ).show()
                        } else {
                            handleFailure(exception)
                        }
                    },
                    onSuccess = {
                        binding?.smsCheckResendButton?.isEnabled = false
                        countdownTimer.remainingMillis = timeoutMillis
                        countdownTimer.start()
                    }
                )
            }
        )
    }


}
