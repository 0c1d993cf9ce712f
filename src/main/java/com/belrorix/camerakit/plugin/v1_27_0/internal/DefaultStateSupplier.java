/*
 * Zero-argument function that returns the shared BooleanDefaults instance on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultStateSupplier extends BaseLambda implements Function02 {
    public DefaultStateSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return BooleanDefaults.INSTANCE;
    }
}
