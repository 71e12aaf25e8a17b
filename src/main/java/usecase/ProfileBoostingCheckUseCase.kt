/*
 * Calls the boosting check with the signed-in user's id and the given id, and returns the response
 * data after refusals().
 */
package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** Greets a recommended member at the boosting's price; answers the member's nickname. */
class ProfileBoostingCheckUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, ProfileBoostingCheckUseCase.Params>() {

    /**
     * id is passed to boostingCheck together with the signed-in user's id.
     */
    data class Params(val id: Int)

    override fun run(params: Params): UseCaseResult<Failure, String> =
        executeSafely(api.boostingCheck(userPref.userId(), params.id), { it.data!! }, BaseResponse()).refusals()
}
