package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function that ignores its numeric input and returns the statistics of the {@link RunningStatistics}.
 */
public final class SupplierFunction implements ValueMapper2 {
    public final RunningStatistics supplier;

    public SupplierFunction(RunningStatistics supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        // The input is cast and unboxed but never used. A null or non-Number input still throws
        // before the list is returned.
        return supplier.snapshot();
    }
}
