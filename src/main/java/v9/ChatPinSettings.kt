package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Sets what a message in one of the member's rooms costs her partner; the answer is the new price.
 */
class ChatPinSettings @Inject constructor(
    private val api: RenewApi
) : UseCase<Int, ChatPinSettings.PinSettingRequest>() {

    class PinSettingRequest(val channelId: String, val originalPin: Int, val pin: Int)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: PinSettingRequest): UseCaseResult<Failure, Int> =
        executeSafely(api.updateChatPin(params.channelId, params.pin), { params.pin }, BaseResponse())
                as UseCaseResult<Failure, Int>
}
