/*
 * Drives a sign-up review screen by turning a review status into one of three signal-only streams:
 * waiting, reviewing or approved. onCreate enables the button and fetches the current status.
 * submitPhoto uploads a photo and maps the returned status the same way. Both results go through
 * goToProperState, which sends failures to handleFailure and emits no state for them.
 */
package app.member

import android.net.Uri
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.ReviewStatus
import app.usecase.GetReviewStatusUseCase
import app.usecase.PostSignUpReviewRequestUseCase
import usecase.UseCase
import usecase.UseCaseResult
import com.weltalio.ui.common.DefaultButton

class SignUpReviewViewModel(
    private val getReviewStatus: GetReviewStatusUseCase,
    private val postSignUpReviewRequest: PostSignUpReviewRequestUseCase
) : BaseViewModel(), ReviewStateProvider, ReviewUploadHandler {
    val selfRef: ReviewStateProvider = this
    val selfAlias: ReviewUploadHandler = this

    /**
     * Starts disabled and is set to Normal only in onCreate, before the status fetch returns.
     */
    private val buttonStateData = MutableLiveData(DefaultButton.DefaultButtonState.Disable)
    private val waitingStateData = MutableLiveData<Unit>()
    private val reviewingStateData = MutableLiveData<Unit>()
    private val approvedStateData = MutableLiveData<Unit>()

    override val buttonState: LiveData<DefaultButton.DefaultButtonState>
        get() = buttonStateData
    override val waitingState: LiveData<Unit>
        get() = waitingStateData
    override val reviewingState: LiveData<Unit>
        get() = reviewingStateData
    override val approvedState: LiveData<Unit>
        get() = approvedStateData

    override fun onCreate() {
        buttonStateData.value = DefaultButton.DefaultButtonState.Normal
        getReviewStatus.execute(UseCase.None()) { r ->
            goToProperState(r)
        }
    }

    override fun submitPhoto(uri: Uri) {
        // androidx toFile accepts only file-scheme URIs and throws IllegalArgumentException for
        // others before any request is made; only the absolute path is sent.
        postSignUpReviewRequest.execute(PostSignUpReviewRequestUseCase.Request(uri
            .toFile().absolutePath
        )) {r->
            goToProperState(r)
        }
    }

    // Any status other than waiting or approved is shown as under review.
    private fun goToProperState(result: UseCaseResult<Exception, ReviewStatus>) {
        // Each state stream carries Unit, so observers react to the emission itself; the third
        // branch and else both emit reviewing.
        result.fold(::handleFailure) {
            when (it) {
                ReviewStatus.심사제출대기 -> waitingStateData.value = Unit
                ReviewStatus.통과 -> approvedStateData.value = Unit
                ReviewStatus.심사중 -> reviewingStateData.value = Unit
                else -> reviewingStateData.value = Unit
            }
        }
    }
}
