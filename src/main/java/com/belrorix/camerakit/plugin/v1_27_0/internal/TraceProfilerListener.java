/*
 * Forwards the lens core's profiler sections to android.os.Trace: each begin opens a named section
 * and each end closes the most recent one on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Trace;

import com.looksery.sdk.listener.ProfilerEventListener;

public final class TraceProfilerListener implements ProfilerEventListener {
    public static final TraceProfilerListener INSTANCE = new TraceProfilerListener();

    @Override
    public final void onBeginSection(String name) {
        Preconditions5.checkNotNullParameter(name, "name");
        Trace.beginSection(name);
    }

    @Override
    public final void onEndSection() {
        Trace.endSection();
    }
}
