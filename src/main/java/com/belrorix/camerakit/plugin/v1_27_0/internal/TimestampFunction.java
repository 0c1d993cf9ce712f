/*
 * Mapper that only unboxes its input as a Number, ignoring its value, and returns the
 * RunningStatistics source's current count.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimestampFunction implements ValueMapper2 {
    public final RunningStatistics source;

    public TimestampFunction(RunningStatistics source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object object) {
        ((Number)object).longValue();
        return source.count;
    }
}
