package kr.co.weltalio.amasia.util;

import android.content.Context;
import android.os.Handler;

/**
 * Runs work later on the main thread.
 */
public class AMAsyncTask {

    /** Runs the work on the context's main looper after the given milliseconds. */
    public static void after(Context context, long millis, Runnable work) {
        new Handler(context.getMainLooper()).postDelayed(work, millis);
    }
}
