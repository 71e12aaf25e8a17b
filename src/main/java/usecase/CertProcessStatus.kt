package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import model.CertStatus
import prefs.UserPreference
import javax.inject.Inject

/** The state of the member's identity check, with the reason when it was refused. */
class CertProcessStatus @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<CertProcessStatus.CertInfo, UseCase.None>() {

    data class CertInfo(val status: CertStatus, val rejectReason: String?, val rejectMessage: String?)

    override fun run(params: None): UseCaseResult<Failure, CertInfo> =
        executeSafely(api.certStatus(userPref.userId()), { body ->
            val data = body.data!!
            CertInfo(
                CertStatus.valueOf(data.get("status").asString),
                data.get("rejectReason")?.takeIf { !it.isJsonNull }?.asString,
                data.get("rejectMessage")?.takeIf { !it.isJsonNull }?.asString
            )
        }, BaseResponse()).refusals()
}
