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
    private static final java.util.concurrent.atomic.AtomicInteger COOKIES = new java.util.concurrent.atomic.AtomicInteger();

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

    /** Reports a resource left unclosed, with where it was acquired when that was recorded. */
    public final void logLeak(Object callStackTrace, String message) {
        Log.w(TAG, message, (Throwable) callStackTrace);
    }

    public final void log(String message) {
        debug(message);
    }

    /** Opens an async trace section under tag; CacheKeyEntry closes it with the returned cookie. */
    public final int load(String tag) {
        int cookie = COOKIES.incrementAndGet();
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            android.os.Trace.beginAsyncSection(tag, cookie);
        }
        return cookie;
    }

    public static final class Companion {
        public final void trace(String message) {
            logger.trace(message);
        }
    }
}
