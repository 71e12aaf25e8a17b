package logging

import android.util.Log

/**
 * Keeps a trail of what happened before an error, and reports errors.
 */
object ErrorReporter {
    @JvmField
    val reporter = this

    @JvmStatic
    fun log(tag: String, where: String, message: String?) {
        Log.i(tag, "$where: $message")
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e("ErrorReporter", throwable.message, throwable)
    }
}
