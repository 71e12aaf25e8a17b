package analytics

import logging.Logger
import model.ScreenName

/**
 * Screen views for the app's analytics; with no analytics service here, they go to the log.
 */
object Analytics {
    fun logScreen(screen: ScreenName) {
        Logger.log("Analytics", "logScreen", screen.name)
    }
}
