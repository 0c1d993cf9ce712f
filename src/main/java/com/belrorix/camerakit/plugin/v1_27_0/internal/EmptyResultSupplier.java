/*
 * Shared stateless supplier whose get returns the same UnitValue2 instance on every call, for
 * places that need a supplier with no real result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyResultSupplier extends FunctionBase implements Supplier2 {
    public static final EmptyResultSupplier INSTANCE = new EmptyResultSupplier();

    public EmptyResultSupplier() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Supplier2
    public final Object get() {
        return UnitValue2.INSTANCE;
    }
}
