/*
 * Stateless zero-argument supplier whose invoke returns UnitValue2.INSTANCE; INSTANCE is the
 * shared instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier5 extends FunctionBase implements Supplier2 {
    public static final UnitSupplier5 INSTANCE = new UnitSupplier5();

    public UnitSupplier5() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue2.INSTANCE;
    }
}
