package p8

import com.weltalio.exception.Failure

/**
 * Refusals of the server that screens handle by kind.
 */
sealed class ApiException : Failure() {
    /** The member's balance is too low for what was asked. */
    class NeedMoreStarException : ApiException()
}
