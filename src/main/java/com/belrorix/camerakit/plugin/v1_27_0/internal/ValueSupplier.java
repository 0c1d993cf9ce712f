/*
 * The input must be a Number, or the cast throws; its value is otherwise ignored, and each call
 * returns the wrapped supplier's current snapshot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueSupplier implements ValueMapper2 {
    public final RunningStatistics supplier;

    public ValueSupplier(RunningStatistics supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object t) {
        ((Number) t).longValue();
        return supplier.snapshot();
    }
}
