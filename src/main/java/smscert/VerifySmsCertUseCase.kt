package smscert

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.SignupUserModel
import usecase.UseCase
import usecase.UseCaseResult
import verification.EmailVerifyErrors

/**
 * Checks the code the member typed (the model's certcode); the answer carries the checkCode that
 * the signup sends back.
 */
class VerifySmsCertUseCase(private val api: RenewApi) : UseCase<SignupUserModel, VerifySmsCertUseCase.Params>() {

    data class Params(val signupUserModel: SignupUserModel)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, SignupUserModel> {
        val result = executeSafely(api.authCertcodeVerify(params.signupUserModel), { it.data as SignupUserModel }, BaseResponse())
            as UseCaseResult<Failure, SignupUserModel>
        return if (result is UseCaseResult.Failure) UseCaseResult.Failure(EmailVerifyErrors.of(result.error)) else result
    }
}
