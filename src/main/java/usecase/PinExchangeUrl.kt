package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/**
 * The web page where a member starts the identity check that PIN exchange needs.
 */
class PinExchangeUrl @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, UseCase.None>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(params: None): UseCaseResult<Failure, String> =
        executeSafely(api.pinExchangeUrl(userPref.userId()), { it.data as String }, BaseResponse())
            as UseCaseResult<Failure, String>
}
