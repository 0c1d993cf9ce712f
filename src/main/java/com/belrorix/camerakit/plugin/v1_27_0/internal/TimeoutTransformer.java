/*
 * Maps a RunningStatistics accumulator to a periodic stream on the monitor's io scheduler. The
 * first tick comes after one period and later ticks every period after that. Each tick is mapped
 * through an ElapsedMapper bound to that accumulator. For example, a value of 5 with seconds ticks
 * at 5, 10 and 15 seconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer implements ValueMapper2 {
    public final long timeoutValue;
    public final TimeUnit timeUnit;
    public final MemoryMonitor provider;

    public TimeoutTransformer(long j, TimeUnit timeUnit, MemoryMonitor memoryMonitor) {
        this.timeoutValue = j;
        this.timeUnit = timeUnit;
        this.provider = memoryMonitor;
    }

    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        Intrinsics2.checkNotNullParameter(runningStatistics, "accumulator");
        long j = this.timeoutValue;
        MemoryMonitor memoryMonitor = this.provider;
        return Observable2.interval(j, j, this.timeUnit, memoryMonitor.memoryTracker.ioScheduler).map(new ElapsedMapper(runningStatistics));
    }
}
