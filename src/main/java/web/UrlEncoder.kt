package web

import android.net.Uri

object UrlEncoder {
    /** The URL with the characters a URL may not hold percent-encoded. */
    fun buildUrl(url: String): String = Uri.encode(url, ":/?&=#%@+,;")
}
