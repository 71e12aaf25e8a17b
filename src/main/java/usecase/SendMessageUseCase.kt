package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import prefs.UserPreference
import javax.inject.Inject

/**
 * Sends one message to a room. The server keeps it, makes it the room's last message and answers
 * with it as kept; too few pins for a gift or stars for a star message is its refusal (402).
 */
class SendMessageUseCase @Inject constructor(
    private val api: RenewApi
) : UseCase<MessageModel, SendMessageUseCase.Params>() {

    /** The kinds a member sends, with the server's name of each. */
    enum class Type(val serverName: String) {
        TEXT("text"), EMOTICON("emoticon"), PHOTO("image"), VOICE("voice"), GIFT_STAR("star"), GIFT("gift")
    }

    /** A GIFT's message is the gift's id; count is the stars of a gift or the milliseconds of a voice clip; setExpired deletes it once seen. */
    class Params(val type: Type, val chatRoomId: String, val message: String, val count: Int, val setExpired: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, MessageModel> {
        val body = JsonRequestBuilder().apply {
            put("type", params.type.serverName)
            put("message", if (params.type == Type.GIFT_STAR) params.count.toString() else params.message)
            put("voiceTime", if (params.type == Type.VOICE) params.count else 0)
            put("setExpired", params.setExpired)
        }.toRequestBody()
        return executeSafely(api.sendMessage(params.chatRoomId, body), { it.data as MessageModel }, BaseResponse()).refusals()
    }

    /**
     * Sends stars (a GIFT_STAR message) and answers whether they went, the form the star senders
     * (the profile, a publisher's posts) read; once sent, the stars kept here go down by as many.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendStars(params: Params, wallet: UserPreference, onResult: (UseCaseResult<Failure, Boolean>) -> Unit) =
        execute(params) { result ->
            if (result is UseCaseResult.Success) wallet.setStar(wallet.star - params.count)
            onResult(if (result is UseCaseResult.Success) UseCaseResult.Success(true) else result as UseCaseResult<Failure, Boolean>)
        }
}
