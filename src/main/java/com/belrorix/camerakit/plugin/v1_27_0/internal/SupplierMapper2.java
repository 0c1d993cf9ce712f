/*
 * Mapper that casts its input to Number, discards its long value, and returns the snapshot of the
 * RunningStatistics source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SupplierMapper2 implements ValueMapper2 {
    public final RunningStatistics source;

    public SupplierMapper2(RunningStatistics source) {
        super();
        this.source = source;
    }

    @Override
    public final Object apply(Object it) {
        ((Number) it).longValue();
        return source.snapshot();
    }
}
