package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Always returns the shared Unit3.INSTANCE, never null.
 */
public final class EmptySupplier2 implements ValueSupplier2 {
    @Override
    public final Object get() {
        return Unit3.INSTANCE;
    }
}
