package util

import android.os.SystemClock
import android.view.View

/** Runs the action on a click, ignoring clicks that follow the last one within the interval. */
fun View.throttleClick(intervalMillis: Long = 600L, action: (View) -> Unit) {
    var last = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMillis) {
            last = now
            action(view)
        }
    }
}
