package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** The address of the page where the member checks their identity before exchanging pins. */
class PinExchangeUrl @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, UseCase.None>() {

    override fun run(params: None): UseCaseResult<Failure, String> =
        executeSafely(api.pinExchangeUrl(userPref.userId()), { it.data!! }, BaseResponse()).refusals()
}
