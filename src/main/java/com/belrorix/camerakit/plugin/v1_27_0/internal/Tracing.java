package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.os.Trace;

/**
 * Marks sections in the system trace of the current thread; every beginSection needs one
 * endSection on the same thread.
 */
public final class Tracing {
    private Tracing() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }

    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
