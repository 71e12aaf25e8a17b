/*
 * The issue call runs for the signup model, and any failure is mapped through EmailVerifyErrors
 * before the caller sees it.
 */
package smscert

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.SignupUserModel
import usecase.UseCase
import usecase.UseCaseResult
import verification.EmailVerifyErrors

/**
 * Asks the server to send an SMS code for the member being signed up.
 */
class RequestSmsCertUseCase(private val api: RenewApi) : UseCase<String, RequestSmsCertUseCase.Params>() {

    data class Params(val signupUserModel: SignupUserModel)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, String> {
        /**
         * A response without data succeeds with an empty string instead of failing.
         */
        val result = executeSafely(api.authCertCodeIssue(params.signupUserModel), { it.data ?: "" }, BaseResponse())
            as UseCaseResult<Failure, String>
        /**
         * Only failures are rewritten; a success passes through unchanged.
         */
        return if (result is UseCaseResult.Failure) UseCaseResult.Failure(EmailVerifyErrors.of(result.error)) else result
    }
}
