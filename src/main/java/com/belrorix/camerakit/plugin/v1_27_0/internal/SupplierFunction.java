package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A function that ignores its numeric input and returns the items of the {@link AccumulatingList}.
 */
public final class SupplierFunction implements ValueMapper2 {
    public final AccumulatingList supplier;

    public SupplierFunction(AccumulatingList supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        // The input is cast and unboxed but never used. A null or non-Number input still throws
        // before the list is returned.
        return supplier.toList();
    }
}
