package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

/**
 * Debug trail of where media and task work runs. Messages reach logcat only when debug logging is
 * enabled for the tag.
 */
public final class Logger3 {
    public static final String TAG = "CameraKit";
    public static final Logger3 logger = new Logger3();
    public static final Companion Companion = new Companion();

    public final void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public final void trace(String message) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, message);
        }
    }

    public final void log(String message) {
        debug(message);
    }

    public static final class Companion {
        public final void trace(String message) {
            logger.trace(message);
        }
    }
}
