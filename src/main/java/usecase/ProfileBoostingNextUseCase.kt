/*
 * Asks the server for the next boosted profile for the signed-in user, using the caller's cursor,
 * and returns the response data after refusals().
 */
package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.ProfileBoostingResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** The next recommended (boosted) member after cursor. */
class ProfileBoostingNextUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<ProfileBoostingResponse, ProfileBoostingNextUseCase.Params>() {

    /**
     * cursor may be null and is passed to boostingNext unchanged.
     */
    data class Params(val cursor: String?)

    override fun run(params: Params): UseCaseResult<Failure, ProfileBoostingResponse> =
        executeSafely(api.boostingNext(userPref.userId(), params.cursor), { it.data!! }, BaseResponse()).refusals()
}
