package web

import android.net.Uri
import com.weltalio.GlobalApplication
import prefs.AppPreference

/**
 * Makes a stored URL safe to load (characters a URL can't hold are percent-encoded, the URL's own
 * delimiters and existing escapes are kept) and builds the addresses of the server's web pages.
 */
object UrlEncoder {
    @JvmField
    val instance: UrlEncoder = this

    val encoder: UrlEncoder get() = this

    fun encode(url: String): String = Uri.encode(url, ":/?#[]@!$&'()*+,;=%")

    fun buildUrl(url: String): String = encode(url)

    /** The FAQ web page for members of the gender, "F" or "M". */
    fun getUrlForGender(gender: String): String {
        val base = AppPreference(GlobalApplication.getInstance()).baseUrl
        return Uri.parse(base).buildUpon().appendPath("faq").appendQueryParameter("gender", gender).build().toString()
    }
}
