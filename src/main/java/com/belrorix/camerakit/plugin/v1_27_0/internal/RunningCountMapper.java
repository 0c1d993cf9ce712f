package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunningCountMapper implements ValueMapper2 {
    public final RunningStatistics statistics;

    public RunningCountMapper(RunningStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * The incoming number is ignored beyond the cast, and non-Number input fails it. The result is
     * always statistics.snapshot().
     */
    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.statistics.snapshot();
    }
}
