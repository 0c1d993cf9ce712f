/*
 * Supplier whose invoke always returns the shared DefaultCoreProvider.INSTANCE, creating nothing
 * per call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyProvider2 extends FunctionBase implements Supplier2 {
    public EmptyProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultCoreProvider.INSTANCE;
    }
}
