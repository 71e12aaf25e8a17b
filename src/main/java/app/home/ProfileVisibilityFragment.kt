/*
 * Shows and updates the profile visibility setting. It sets up the header and the highlighted
 * notice and explanation texts, then requests the current status from the server. On success, it
 * fills in an optional explanation from the server and checks the radio option matching the
 * visibility code. Each option sends its own code back when tapped. Failures from both the request
 * and the updates go to handleFailure.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding.ProfileVisibilityBinding
import com.weltalio.chuluvs.R
import javax.inject.Inject
import textutil.TextHighlighter
import usecase.PostProfileVisibilityUseCase
import usecase.ProfileVisibilityUseCase
import usecase.UseCase

class ProfileVisibilityFragment : BaseBindingFragment<ProfileVisibilityBinding>() {
    @Inject lateinit var getProfileVisibilityStatus: ProfileVisibilityUseCase
    @Inject lateinit var postProfileVisibilityStatus: PostProfileVisibilityUseCase

    override val bindingInflater: (LayoutInflater) -> ProfileVisibilityBinding =
        ProfileVisibilityBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fills the two lateinit use cases; this must happen before execute is called below, or
        // reading them throws.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)

        // binding is nullable here; when it is null nothing below runs, including the status
        // request.
        binding?.apply {
            header.apply {
                setTitle(getString(R.string.setting_profilevisibility_title))
                setBackButton { requireActivity().finish() }
            }

            noticeTextView.apply {
                text = getString(R.string.setting_profilevisibility_title_sub)
                val select = getString(R.string.setting_profilevisibility_title_sub_highlight)
                TextHighlighter.highlight(this, select)
            }

            explainTextView.apply {
                text = getString(R.string.setting_profilevisibility_explain)
                val highlight = getString(R.string.setting_profilevisibility_explain_highlight)
                // The colour is passed as a six-digit RGB hex string.
                TextHighlighter.highlightColor(this, highlight, "#FF5353")
            }

            // Load and consume server status
            getProfileVisibilityStatus.execute(
                UseCase.None()
            ) { resultStatus ->
                resultStatus.fold(::handleFailure) { status ->
                    explainFromServerTextArea.isVisible =
                        status.explainText.isNullOrEmpty().not()
                    // The area is shown only when explainText is neither null nor empty; for
                    // example, "" hides it while the text view still receives the empty value.
                    explainFromServerTextView.text = status.explainText

                    // Each option posts its visibility code to the server when tapped
                    radioGroup.apply {
                        // Codes map to options as 1 to radioBtn01, 2 to radioBtn02 and 0 to
                        // radioBtn03; any other code sets all three unchecked.
                        radioBtn01.apply {
                            isChecked = status.visibility == 1
                            text = getString(R.string.setting_profilevisibility_radio01)
                            setOnClickListener {
                                // Posts code 1 on each tap, even if this option was already
                                // checked; a successful response triggers nothing further, and a
                                // failure is routed to handleFailure.
                                postProfileVisibilityStatus.execute(
                                    PostProfileVisibilityUseCase.Request(1)
                                ) { resultStatus ->
                                    resultStatus.fold(::handleFailure) { status ->
                                    }
                                }
                            }
                        }

                        radioBtn02.apply {
                            isChecked = status.visibility == 2
                            text = getString(R.string.setting_profilevisibility_radio02)
                            setOnClickListener {
                                // Same flow as the first option, but posting code 2.
                                postProfileVisibilityStatus.execute(
                                    PostProfileVisibilityUseCase.Request(2)
                                ) { resultStatus ->
                                    resultStatus.fold(::handleFailure) { status ->
                                    }
                                }
                            }
                        }

                        radioBtn03.apply {
                            isChecked = status.visibility == 0
                            text = getString(R.string.setting_profilevisibility_radio03)
                            setOnClickListener {
                                // Same flow again, posting code 0, which is the code that checks
                                // this third option on load.
                                postProfileVisibilityStatus.execute(
                                    PostProfileVisibilityUseCase.Request(0)
                                ) { resultStatus ->
                                    resultStatus.fold(::handleFailure) { status ->
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

}
