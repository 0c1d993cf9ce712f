/*
 * ValueSupplier2 whose get always returns the same DefaultValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier implements ValueSupplier2 {
    @Override
    public final Object get() {
        return DefaultValue.INSTANCE;
    }
}
