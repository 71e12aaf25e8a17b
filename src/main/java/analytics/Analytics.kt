package analytics

import logging.Logger

/**
 * Records which screens the member opens.
 */
object Analytics {
    fun logScreen(screen: Enum<*>) {
        Logger.log("Analytics", "screen", screen.name)
    }
}
