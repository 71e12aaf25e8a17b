package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/**
 * Sends the member's stored greeting as the first message to another member, opening a chat;
 * answers the new chat's channel id.
 */
class FirstMessageUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, FirstMessageUseCase.Params>() {

    data class Params(val userId: String)

    override fun run(params: Params): UseCaseResult<Failure, String> =
        executeSafely(api.firstMessage(userPref.userId(), params.userId), { it.data!!.get("channelId").asString }, BaseResponse()).refusals()
}
