/*
 * Supplier that returns the same shared EmptyHolder8.empty value on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantSupplier implements ValueSupplier2 {
    @Override
    public final Object get() {
        return EmptyHolder8.empty;
    }
}
