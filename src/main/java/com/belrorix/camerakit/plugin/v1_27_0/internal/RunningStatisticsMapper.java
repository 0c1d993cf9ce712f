/*
 * Maps each incoming tick to a snapshot of the held RunningStatistics; the tick is read as a long
 * but its value is otherwise ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunningStatisticsMapper implements ValueMapper2 {

    public final RunningStatistics stats;

    public RunningStatisticsMapper(RunningStatistics stats) {
        super();
        this.stats = stats;
    }

    @Override
    public final Object apply(Object tick) {
        ((Number) tick).longValue();
        return this.stats.snapshot();
    }
}
