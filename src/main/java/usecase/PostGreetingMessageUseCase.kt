package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.VoiceGreetingMessage
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import prefs.UserPreference

/**
 * Saves the member's first-contact greeting: the voice greeting's JSON when there is one, else the
 * text.
 */
class PostGreetingMessageUseCase(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<Unit, PostGreetingMessageUseCase.Params>() {

    data class Params(val text: String, val voice: VoiceGreetingMessage?)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, Unit> {
        val body = JsonRequestBuilder().apply { put("greetingMessage", params.voice?.makeJsonToString() ?: params.text) }
        return executeSafely(api.updateUserInfo(userPref.userId(), body.toRequestBody()), { }, BaseResponse())
            as UseCaseResult<Failure, Unit>
    }
}
