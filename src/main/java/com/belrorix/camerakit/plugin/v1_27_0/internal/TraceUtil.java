/*
 * A static pass-through to android.os.Trace. Each beginSection must be closed by one endSection on
 * the same thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Trace;

/**
 * Marks sections in the system trace.
 */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
