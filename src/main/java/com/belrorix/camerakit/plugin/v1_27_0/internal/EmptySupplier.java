/*
 * Supplier whose get ignores all state and returns the shared EmptyValue instance on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptySupplier extends FunctionBase implements Supplier2 {
    public EmptySupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return EmptyValue.INSTANCE;
    }
}
