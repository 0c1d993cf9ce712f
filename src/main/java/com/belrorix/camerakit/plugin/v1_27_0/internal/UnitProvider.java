/*
 * Supplier that returns the shared SchedulerProvider instance on every get call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitProvider extends FunctionBase implements Supplier2 {
    public UnitProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return SchedulerProvider.INSTANCE;
    }
}
