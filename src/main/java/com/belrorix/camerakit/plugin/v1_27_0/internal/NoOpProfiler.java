/*
 * Profiler shared through INSTANCE that adds no members of its own to Profiler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

public final class NoOpProfiler implements Profiler {
    public static final NoOpProfiler INSTANCE = new NoOpProfiler();
}
