package common

import android.os.SystemClock
import android.view.View

/**
 * A click listener that lets one click through per interval, so a double tap acts once.
 */
abstract class ThrottledClickListener(private val intervalMillis: Long = 600) : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onThrottledClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < intervalMillis) return
        lastClick = now
        onThrottledClick(v)
    }
}
