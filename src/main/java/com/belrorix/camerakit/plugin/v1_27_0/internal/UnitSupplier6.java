/*
 * Supplier that returns the shared DefaultStateFactory singleton on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier6 extends FunctionBase implements Supplier2 {
    public UnitSupplier6() {
        super(0);
    }

    public final Object invoke() {
        return DefaultStateFactory.INSTANCE;
    }
}
