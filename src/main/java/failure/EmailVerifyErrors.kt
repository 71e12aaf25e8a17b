package failure

import com.weltalio.exception.Failure

/**
 * What went wrong in an email (or phone) code step: a malformed address, a missing or refused
 * code, failures the screen shows nothing for, and the order to clear the shown errors.
 */
sealed class EmailVerifyErrors : Failure() {
    object EmailInputError : EmailVerifyErrors()
    object SilentError : EmailVerifyErrors()
    object SilentFailure : EmailVerifyErrors()
    object CertCodeError : EmailVerifyErrors()
    object CertCodeCheckError : EmailVerifyErrors()
    object ClearErrors : EmailVerifyErrors()
}
