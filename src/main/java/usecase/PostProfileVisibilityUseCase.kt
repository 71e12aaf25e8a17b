/*
 * Sends a single profileVisibility field to the signed-in member's information update and answers
 * true once the call succeeds.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** Saves who may see the member's profile (see ProfileVisibilityUseCase) in the member's information. */
class PostProfileVisibilityUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<Boolean, PostProfileVisibilityUseCase.Request>() {

    /**
     * visibility is sent unchanged; the values ProfileVisibilityUseCase reads back are 1, 2 or 0.
     */
    data class Request(val visibility: Int)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Request): UseCaseResult<Failure, Boolean> =
        executeSafely(api.updateUserInfo(userPref.userId(), hashMapOf<String, Any>("profileVisibility" to params.visibility)),
            { true }, BaseResponse()) as UseCaseResult<Failure, Boolean>
}
