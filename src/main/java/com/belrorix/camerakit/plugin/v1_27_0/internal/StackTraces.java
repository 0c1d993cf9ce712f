package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.Log;

/**
 * Stack traces as log text.
 */
public final class StackTraces {
    private StackTraces() {
    }

    /** The calling thread's current stack. */
    public static String current() {
        return Log.getStackTraceString(new Throwable());
    }
}
