/*
 * Maps each incoming tick to the current snapshot of a shared RunningStatistics, so each result
 * reflects the statistics at that moment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatisticsSnapshotMapper implements ValueMapper2 {
    public final RunningStatistics statistics;

    public StatisticsSnapshotMapper(RunningStatistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public final Object apply(Object timestamp) {
        ((Number) timestamp).longValue();
        return this.statistics.snapshot();
    }
}
