package failure

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse

/**
 * How a call failed, as ApiUseCase reads the envelope.
 */
sealed class FailureType : Failure() {
    data class OldError(val error: String?, val data: Any?) : FailureType()
    data class OldErrorMessage(val error: String?) : FailureType()
    data class CircuitBreak(val alert: String?, val circuitBreak: Boolean) : FailureType()
    data class ServerError(val error: BaseResponse.Error) : FailureType() {
        /** The server's words, so a toast of the failure's message reads them. */
        override val message: String? get() = error.message
    }
    object Unknown : FailureType()
    object Unexpected : FailureType()
}
