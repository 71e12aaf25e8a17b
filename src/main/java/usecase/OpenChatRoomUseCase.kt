package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import javax.inject.Inject

/**
 * Opens a chat room with a member: the room is made on first use and the opener pays the partner's
 * chat price once (the server keeps who paid).
 */
class OpenChatRoomUseCase @Inject constructor(
    private val api: RenewApi
) : UseCase<Boolean, OpenChatRoomUseCase.Params>() {

    class Params(val chatRoomId: String, val partnerId: String, val chatPin: Int)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, Boolean> =
        executeSafely(api.updateChatPin(params.chatRoomId, params.chatPin), { true }, BaseResponse())
                as UseCaseResult<Failure, Boolean>
}
