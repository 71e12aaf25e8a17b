// Stands in for the AdPopcorn (IGAWorks) ad offerwall, which can't be had here: there are no ads to
// watch on this machine, so opening the offerwall only tells the member it is unavailable and no
// free pins are ever given.
package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.widget.Toast;

import com.weltalio.chuluvs.R;

public final class IgaworksUtil {
    private IgaworksUtil() {
    }

    /** Opens the offerwall, where members earn free pins by watching ads. */
    public static void showIgworksAdpopcornActivity(Context context) {
        Toast.makeText(context, context.getString(R.string.offerwall_unavailable), Toast.LENGTH_SHORT).show();
    }
}
