package util

import android.util.Base64
import java.security.MessageDigest

/**
 * A short stable key for a text: the Base64 of its SHA-256.
 */
object TextHasher {
    @JvmStatic
    fun hash(text: String): String =
        Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()), Base64.NO_WRAP)
}
