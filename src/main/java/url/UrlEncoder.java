package url;

import android.net.Uri;

import com.weltalio.GlobalApplication;

import prefs.AppPreference;

/** Builds the addresses of the server's web pages, with their parameters encoded. */
public class UrlEncoder {
    public static final UrlEncoder instance = new UrlEncoder();

    private UrlEncoder() {
    }

    /** The FAQ web page for members of the gender, "F" or "M". */
    public String getUrlForGender(String gender) {
        String base = new AppPreference(GlobalApplication.getInstance()).getBaseUrl();
        return Uri.parse(base).buildUpon().appendPath("faq").appendQueryParameter("gender", gender).build().toString();
    }
}
