package encoding

import android.net.Uri

/**
 * Makes a stored URL safe to load: characters a URL can't hold are percent-encoded, the URL's own
 * delimiters and existing escapes are kept.
 */
class UrlEncoder private constructor() {
    fun encode(url: String): String = Uri.encode(url, ":/?#[]@!$&'()*+,;=%")

    companion object {
        @JvmField
        val encoder = UrlEncoder()
    }
}
