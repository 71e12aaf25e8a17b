package app.error

import com.weltalio.exception.Failure
import failure.FailureType
import usecase.UseCaseResult

/**
 * The server's refusals that screens answer in their own way: too few pins or stars for what was
 * asked (HTTP-like code 402 in the error envelope), or a member who blocked the other (403 "blocked").
 */
sealed class ApiException(override val message: String?) : Failure() {
    class NeedMoreStarException(message: String?) : ApiException(message)
    class Blocked(message: String?) : ApiException(message)

    companion object {
        /** The refusal a failure stands for, or the failure itself. */
        fun of(failure: Failure): Failure {
            val error = (failure as? FailureType.ServerError)?.error ?: return failure
            return when {
                error.code == 402 -> NeedMoreStarException(error.message)
                error.code == 403 && error.message == "blocked" -> Blocked(error.message)
                else -> failure
            }
        }
    }
}

/** executeSafely's result, typed, with the server's refusals told apart. */
@Suppress("UNCHECKED_CAST")
fun <T> UseCaseResult<*, *>?.refusals(): UseCaseResult<Failure, T> = when (this) {
    is UseCaseResult.Failure<*> -> UseCaseResult.Failure(ApiException.of(error as Failure))
    else -> this as UseCaseResult<Failure, T>
}
