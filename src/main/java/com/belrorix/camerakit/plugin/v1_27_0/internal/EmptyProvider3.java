/*
 * Supplier whose get hands back the same shared ZeroValueProvider instance on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyProvider3 extends FunctionBase implements Supplier2 {
    public EmptyProvider3() {
        super(0);
    }

    @Override
    public final Object get() {
        return ZeroValueProvider.INSTANCE;
    }
}
