package util

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps within half a second of the last one it took. */
fun View.throttleClick(action: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= 500) {
            last = now
            action(it)
        }
    }
}
