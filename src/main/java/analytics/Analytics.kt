package analytics

import logging.Logger

/** Records which screens the member opens. */
object Analytics {
    fun trackScreen(screen: Enum<*>) {
        Logger.log("Analytics", "trackScreen", screen.name)
    }
}
