package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

/**
 * Handlers that post back to the calling thread.
 */
public final class HandlerFactory {

    private HandlerFactory() {
    }

    /** A handler on the calling thread's looper, or on the main looper if the thread has none. */
    public static Handler create() {
        Looper looper = Looper.myLooper();
        return new Handler(looper == null ? Looper.getMainLooper() : looper);
    }
}
