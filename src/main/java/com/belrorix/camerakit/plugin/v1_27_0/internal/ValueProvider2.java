/*
 * Maps each incoming Number to the delegate's current snapshot. The number is unboxed but its
 * value does not affect the result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueProvider2 implements ValueMapper2 {
    public final RunningStatistics delegate;

    public ValueProvider2(RunningStatistics statistics) {
        this.delegate = statistics;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.delegate.snapshot();
    }
}
