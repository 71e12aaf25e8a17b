package analytics;

import logging.Logger;

/**
 * The app's screen and event tracking. The analytics service behind it can't be had here, so a
 * tracked name is written to the log.
 */
public class Analytics {
    public static final Analytics instance = new Analytics();

    public void track(String name) {
        Logger.log("Analytics", "track", name);
    }
}
