/*
 * Ignores its numeric input, which must be a Number, and returns the statistics' snapshot on every
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LongToValueFunction implements Function {
    public final RunningStatistics supplier;

    public LongToValueFunction(RunningStatistics supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        return this.supplier.snapshot();
    }
}
