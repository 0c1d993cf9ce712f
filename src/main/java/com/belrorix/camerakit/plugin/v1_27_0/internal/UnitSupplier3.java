/*
 * Zero-argument supplier that returns the shared UnitHolder.INSTANCE on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier3 extends FunctionBase implements Supplier2 {
    public UnitSupplier3() {
        super(0);
    }

    @Override
    public final Object get() {
        return UnitHolder.INSTANCE;
    }
}
