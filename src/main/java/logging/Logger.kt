package logging

import android.util.Log

/**
 * The app's log, tagged by class and place.
 */
object Logger {
    @JvmStatic
    fun log(tag: String, where: String, message: String?) {
        Log.d(tag, "$where: $message")
    }

    @JvmStatic
    fun e(tag: String, where: String, message: String?) {
        Log.e(tag, "$where: $message")
    }
}
