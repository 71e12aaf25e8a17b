package extensions

import android.content.Context
import kr.co.weltalio.amasia.util.IgaworksUtil

/**
 * Opens the ad offerwall, where members earn free pins, and tells the caller when it closes so the
 * pin balance can be read again. The pins themselves come from the server, never from here.
 */
class UserPref(private val context: Context) {

    fun open(onClosed: () -> Unit) {
        // The offerwall page is shown over the caller and returns to it when the member leaves.
        IgaworksUtil.showIgworksAdpopcornActivity(context)
        onClosed()
    }
}
