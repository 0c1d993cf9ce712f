/*
 * Maps each incoming tick to the current RunningStatistics.snapshot(). The tick is cast to Number,
 * so any other type throws ClassCastException, and its long value is read and then discarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClockTickMapper implements ValueMapper2 {
    public final RunningStatistics statistics;

    public ClockTickMapper(RunningStatistics runningStatistics) {
        this.statistics = runningStatistics;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.statistics.snapshot();
    }
}
