package emailcert

import app.home.EmailVerifyFragment.ViewType
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import failure.EmailVerifyErrors
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.network.AMResponse
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import kr.co.weltalio.amasia.network.api.API
import retrofit2.Call
import usecase.UseCase
import usecase.UseCaseResult

/** The code step's fields: the ID (FindPW), the email or phone number, and the typed code. */
data class EmailCodeParams(val type: ViewType, val id: String?, val address: String, val certCode: String? = null)

/** The email or phone number goes as "email" when it holds an @, else as "phone". */
private fun JsonRequestBuilder.putAddress(address: String) = put(if (address.contains("@")) "email" else "phone", address)

private fun SignupUserModel.forAddress(params: EmailCodeParams) = apply {
    email = params.address
    certcode = params.certCode
}

/** Runs a legacy call; a refused one becomes the given failure. */
@Suppress("UNCHECKED_CAST")
private fun <T> UseCase<*, *>.legacy(call: Call<AMResponse<T>>, refused: Failure): UseCaseResult<Failure, T?> {
    val result = executeSafely(call, { it }, AMResponse<T>()) as UseCaseResult<Failure, AMResponse<T>>
    return when (result) {
        is UseCaseResult.Failure -> result
        is UseCaseResult.Success -> if (result.value.success) UseCaseResult.Success(result.value.data) else UseCaseResult.Failure(refused)
    }
}

/**
 * Sends a code: to a new email (Verify, ChangeEmail), or to the email or phone of the account
 * looked for (FindID, FindPW).
 */
class RequestEmailCodeUseCase(private val renewApi: RenewApi, private val api: API) : UseCase<Unit, EmailCodeParams>() {
    @Suppress("UNCHECKED_CAST")
    override fun run(params: EmailCodeParams): UseCaseResult<Failure, Unit> {
        val body = JsonRequestBuilder().apply {
            params.id?.let { put("userId", it) }
            putAddress(params.address)
        }
        val result = when (params.type) {
            ViewType.Verify, ViewType.ChangeEmail ->
                executeSafely(renewApi.authCertCodeIssue(SignupUserModel().forAddress(params)), { it.data }, BaseResponse())
                    as UseCaseResult<Failure, Any?>
            ViewType.FindID -> legacy(api.accountFindIdRequestCertcode(body.toRequestBody()), EmailVerifyErrors.EmailInputError)
            ViewType.FindPW -> legacy(api.accountFindPwdRequestCertcode(body.toRequestBody()), EmailVerifyErrors.EmailInputError)
        }
        return if (result is UseCaseResult.Failure) result else UseCaseResult.Success(Unit)
    }
}

/**
 * Checks the typed code. Verify and ChangeEmail then store the address as the member's email; FindID
 * answers the accounts ({"userId"}) of the address; FindPW answers the account with a checkCode.
 */
class VerifyEmailCodeUseCase(private val renewApi: RenewApi, private val api: API) :
    UseCase<List<Map<String, String>>, EmailCodeParams>() {
    @Suppress("UNCHECKED_CAST")
    override fun run(params: EmailCodeParams): UseCaseResult<Failure, List<Map<String, String>>> {
        val body = JsonRequestBuilder().apply {
            params.id?.let { put("userId", it) }
            putAddress(params.address)
            put("certcode", params.certCode)
        }
        return when (params.type) {
            ViewType.Verify, ViewType.ChangeEmail -> {
                val checked = executeSafely(renewApi.authCertcodeVerify(SignupUserModel().forAddress(params)),
                    { it.data as SignupUserModel }, BaseResponse()) as UseCaseResult<Failure, SignupUserModel>
                if (checked is UseCaseResult.Failure) return UseCaseResult.Failure(EmailVerifyErrors.CertCodeCheckError)
                val email = JsonRequestBuilder().apply {
                    put("email", params.address)
                    put("checkCode", (checked as UseCaseResult.Success).value.checkCode)
                }
                when (val stored = legacy(api.updateUserEmail(email.toRequestBody()), EmailVerifyErrors.CertCodeCheckError)) {
                    is UseCaseResult.Failure -> stored
                    is UseCaseResult.Success -> UseCaseResult.Success(emptyList())
                }
            }
            ViewType.FindID, ViewType.FindPW -> {
                val call = if (params.type == ViewType.FindID) api.accountFindIdVerifyCertcode(body.toRequestBody())
                else api.accountFindPwdVerifyCertcode(body.toRequestBody())
                when (val found = legacy(call, EmailVerifyErrors.CertCodeCheckError)) {
                    is UseCaseResult.Failure -> found
                    is UseCaseResult.Success -> UseCaseResult.Success(found.value ?: emptyList())
                }
            }
        }
    }
}
