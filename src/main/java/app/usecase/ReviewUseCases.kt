/*
 * Two use cases around the sign-up photo review. GetReviewStatusUseCase reads the member's info
 * through RenewApi and reports its reviewStatus, treating none as 심사제출대기.
 * PostSignUpReviewRequestUseCase uploads the photo through RenewApi and passes the returned
 * address to API.addSelfieImage. It reports 심사중 when that call succeeds, and each step returns at
 * the first Failure.
 */
package app.usecase

import app.model.ReviewStatus
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import failure.FailureType
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.network.AMResponse
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import kr.co.weltalio.amasia.network.api.API
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import prefs.UserPreference
import usecase.UseCase
import usecase.UseCaseResult
import java.io.File

/** The member's photo review status, as the server keeps it on the member (none yet: not submitted). */
class GetReviewStatusUseCase(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<ReviewStatus, UseCase.None>() {
    @Suppress("UNCHECKED_CAST")
    override fun run(params: None): UseCaseResult<Failure, ReviewStatus> {
        // The mapper casts data to UserModel, and the unchecked cast lets the result be matched
        // with that value type.
        val result = executeSafely(api.userInfo(userPref.userId()), { it.data as UserModel }, BaseResponse())
            as UseCaseResult<Failure, UserModel>
        return when (result) {
            is UseCaseResult.Failure -> result
            is UseCaseResult.Success -> UseCaseResult.Success(result.value.reviewStatus ?: ReviewStatus.심사제출대기)
        }
    }
}

/** Uploads the photo and submits it for review; the member's review is then under way. */
class PostSignUpReviewRequestUseCase(
    private val renewApi: RenewApi,
    private val api: API
) : UseCase<ReviewStatus, PostSignUpReviewRequestUseCase.Request>() {

    data class Request(val path: String)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Request): UseCaseResult<Failure, ReviewStatus> {
        val file = File(params.path)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        val uploaded = executeSafely(renewApi.uploadFiles("selfie", part), { it.data as String }, BaseResponse())
            as UseCaseResult<Failure, String>
        /**
         * A failed upload is returned as it is, so addSelfieImage is not called.
         */
        if (uploaded is UseCaseResult.Failure) return uploaded
        /**
         * The address returned by the upload becomes the imageUrl of the submit request.
         */
        val body = JsonRequestBuilder().apply { put("imageUrl", (uploaded as UseCaseResult.Success).value) }
        val submitted = executeSafely(api.addSelfieImage(body.toRequestBody()), { it.success }, AMResponse<ResponseBody>())
            as UseCaseResult<Failure, Boolean>
        /**
         * A call that completes but reports success false becomes FailureType.Unknown, so only a
         * true success yields 심사중.
         */
        return when {
            submitted is UseCaseResult.Failure -> submitted
            (submitted as UseCaseResult.Success).value -> UseCaseResult.Success(ReviewStatus.심사중)
            else -> UseCaseResult.Failure(FailureType.Unknown)
        }
    }
}
