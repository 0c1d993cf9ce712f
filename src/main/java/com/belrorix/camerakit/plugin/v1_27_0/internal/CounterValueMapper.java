package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CounterValueMapper implements ValueMapper2 {
    public final RunningStatistics counter;

    public CounterValueMapper(RunningStatistics runningStatistics) {
        this.counter = runningStatistics;
    }

    /**
     * The input must be a Number, or the cast throws; its value is discarded and the counter's
     * current statistics are returned.
     */
    @Override
    public final Object apply(Object t) {
        ((Number) t).longValue();
        return this.counter.snapshot();
    }
}
