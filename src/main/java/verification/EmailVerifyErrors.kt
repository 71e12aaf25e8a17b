package verification

import com.weltalio.exception.Failure

/**
 * How the server refused an SMS code: a wrong code to type again, an expired code, or too many
 * codes asked for.
 */
sealed class EmailVerifyErrors : Failure() {
    object RecheckCode : EmailVerifyErrors()
    object CodeExpired : EmailVerifyErrors()
    object LimitExceeded : EmailVerifyErrors()

    companion object {
        /** The server's error codes for the three cases. */
        const val WRONG_CODE = 400
        const val EXPIRED_CODE = 410
        const val TOO_MANY_CODES = 429

        /** The SMS case for the server's error, or the failure as it came. */
        fun of(failure: Failure): Failure {
            val code = (failure as? failure.FailureType.ServerError)?.error?.code
            return when (code) {
                WRONG_CODE -> RecheckCode
                EXPIRED_CODE -> CodeExpired
                TOO_MANY_CODES -> LimitExceeded
                else -> failure
            }
        }
    }
}
