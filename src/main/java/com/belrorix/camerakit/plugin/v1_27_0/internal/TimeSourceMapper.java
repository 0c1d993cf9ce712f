/*
 * Maps each incoming tick to the current snapshot of a RunningStatistics. The tick must be a
 * non-null Number or the cast or unboxing throws, but its value does not affect the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimeSourceMapper implements Function {
    public final RunningStatistics timeSource;

    public TimeSourceMapper(RunningStatistics runningStatistics) {
        this.timeSource = runningStatistics;
    }

    @Override
    public final Object apply(Object boxedTickNanos) {
        ((Number) boxedTickNanos).longValue();
        return this.timeSource.snapshot();
    }
}
