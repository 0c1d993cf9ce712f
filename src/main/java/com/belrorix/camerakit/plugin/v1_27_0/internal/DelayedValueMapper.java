/*
 * Ignores the numeric input apart from unboxing it, and returns the current value of the
 * RunningStatistics source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedValueMapper implements ValueMapper2 {
    public final RunningStatistics source;

    public DelayedValueMapper(RunningStatistics source) {
        super();
        this.source = source;
    }

    @Override
    public final Object apply(Object value) {
        ((Number)value).longValue();
        // Any Number works as input; a non-Number throws ClassCastException when it is unboxed.
        return this.source.get();
    }
}
