package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * On each tick of the window, gives the accumulated statistics so far.
 */
public final class LatestAccumulatorMapper implements ValueMapper2 {
    public final RunningStatistics accumulator;

    public LatestAccumulatorMapper(RunningStatistics accumulator) {
        this.accumulator = accumulator;
    }

    @Override
    public final Object apply(Object tick) {
        return accumulator.invoke();
    }
}
