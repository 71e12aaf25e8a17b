/*
 * The member's info is fetched, and its greetingMessage string is parsed as JSON into a Greeting
 * holding the text and an optional voice clip.
 */
package usecase

import com.google.gson.Gson
import com.weltalio.exception.Failure
import com.weltalio.model.VoiceGreetingMessage
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import org.json.JSONObject
import prefs.UserPreference
import javax.inject.Inject

/** The member's saved first-contact greeting, read from the member's information on the server. */
class GetGreetingMessageUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<GetGreetingMessageUseCase.Greeting, UseCase.None>() {

    /** The text ("" when none) and the voice clip (null when none). */
    class Greeting(val text: String, val voiceGreetingMessage: VoiceGreetingMessage?)

    /**
     * The data is cast to UserModel, and the greeting is kept inside it as a JSON string.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(params: None): UseCaseResult<Failure, Greeting> =
        executeSafely(api.userInfo(userPref.userId()), { parse((it.data as UserModel).greetingMessage) }, BaseResponse())
            as UseCaseResult<Failure, Greeting>

    private fun parse(saved: String?): Greeting {
        // A null or empty saved value gives the empty greeting without any parsing.
        if (saved.isNullOrEmpty()) return Greeting("", null)
        // A value that is not valid JSON throws JSONException here, inside the mapper.
        val json = JSONObject(saved)
        // The voice object is turned back into a string and read by Gson; a missing voice key
        // gives null.
        val voice = json.optJSONObject("voice")?.let { Gson().fromJson(it.toString(), VoiceGreetingMessage::class.java) }
        return Greeting(json.optString("text", ""), voice)
    }
}
