package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.VoiceGreetingMessage
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import org.json.JSONObject
import prefs.UserPreference
import javax.inject.Inject

/**
 * Saves the member's first-contact greeting, its text and its voice clip, as the greeting JSON
 * of the member's information.
 */
class PostGreetingMessageUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<PostGreetingMessageUseCase.Greeting, PostGreetingMessageUseCase.Request>() {

    data class Request(val text: String, val voice: VoiceGreetingMessage?)

    /** The greeting as saved. */
    class Greeting(val text: String, val voice: VoiceGreetingMessage?) {
        /** {"text": ..., "voice": {"url", "time", "setExpired"}}; no "voice" without a clip. */
        fun makeJsonToString(): String {
            val json = voice?.let { JSONObject(it.makeJsonToString()) } ?: JSONObject()
            json.put("text", text)
            return json.toString()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Request): UseCaseResult<Failure, Greeting> {
        val greeting = Greeting(params.text, params.voice)
        val fields = hashMapOf<String, Any>("greetingMessage" to greeting.makeJsonToString())
        return executeSafely(api.updateUserInfo(userPref.userId(), fields), { greeting }, BaseResponse())
            as UseCaseResult<Failure, Greeting>
    }
}
