package analytics

import logging.Logger

/**
 * The app's usage tracker: records which screen the member opened. No analytics service is reached
 * from here; the screens are written to the app's log.
 */
object Analytics {
    fun logScreen(screen: Enum<*>) {
        Logger.log("Analytics", "screen", screen.name)
    }
}
