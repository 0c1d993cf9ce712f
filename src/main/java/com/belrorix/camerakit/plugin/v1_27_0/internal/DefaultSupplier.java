/*
 * Supplier whose get always returns the shared DefaultValue.INSTANCE object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSupplier implements Supplier {
    @Override
    public final Object get() {
        return DefaultValue.INSTANCE;
    }
}
