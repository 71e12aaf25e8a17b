package v9

import com.weltalio.exception.Failure
import org.json.JSONObject
import socket.SocketManager
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Subscribes to the member's incoming messages over the socket: each publication is handed to the
 * listener on the main thread.
 */
class SubscribeMessageUseCase @Inject constructor(
    private val socketManager: SocketManager
) : UseCase<Boolean, (JSONObject) -> Unit>() {

    override fun run(params: (JSONObject) -> Unit): UseCaseResult<Failure, Boolean> {
        socketManager.subscribe(params)
        return UseCaseResult.Success(true)
    }

    /** Stops handing publications to a listener given to run. */
    fun unsubscribe(params: (JSONObject) -> Unit) = socketManager.unsubscribe(params)
}
