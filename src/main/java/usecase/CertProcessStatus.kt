/*
 * Fetches the identity check status for the stored user id and casts the response data to
 * CertInfo.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import model.CertStatus
import prefs.UserPreference
import javax.inject.Inject

/**
 * Where the member's identity check stands, with the reason when it was refused.
 */
class CertProcessStatus @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<CertProcessStatus.CertInfo, UseCase.None>() {

    /**
     * The fields are vals with defaults and no constructor parameters, so any other values come
     * from how the response data is built.
     */
    class CertInfo {
        val status: CertStatus = CertStatus.NONE
        val rejectReason: String? = null
        val rejectMessage: String? = null
    }

    /**
     * The cast expects the data to be a CertInfo; null data or any other type throws inside the
     * mapper.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(params: None): UseCaseResult<Failure, CertInfo> =
        executeSafely(api.certProcessStatus(userPref.userId()), { it.data as CertInfo }, BaseResponse())
            as UseCaseResult<Failure, CertInfo>
}
