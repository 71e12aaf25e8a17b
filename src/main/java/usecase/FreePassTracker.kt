package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** Tells the server that a free pass was used for a feature (event), so it counts the use. */
class FreePassTracker @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, FreePassTracker.FreePassTrackingParams>() {

    data class FreePassTrackingParams(val event: String, val targetUserId: String, val code: String, val subCode: String)

    override fun run(params: FreePassTrackingParams): UseCaseResult<Failure, String> =
        executeSafely(api.trackingEvent(userPref.userId(), params.event), { it.data ?: "" }, BaseResponse()).refusals()
}
