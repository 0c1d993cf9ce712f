/*
 * Ignores each incoming value, which must be a Number, and maps it to whatever its
 * RunningStatistics source currently returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SupplierMapper implements MapFunction {

    public final RunningStatistics source;

    public SupplierMapper(RunningStatistics source) {
        this.source = source;
    }

    @Override
    public Object apply(Object it) {
        ((Number) it).longValue();
        return source.get();
    }

}
