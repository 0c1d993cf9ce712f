/*
 * Maps each incoming number to the current snapshot of a shared running-statistics accumulator;
 * the number is unboxed but its value is otherwise ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AccumulatorValueMapper implements Function {
    public final RunningStatistics accumulator;

    public AccumulatorValueMapper(RunningStatistics runningStatistics) {
        this.accumulator = runningStatistics;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.accumulator.snapshot();
    }
}
