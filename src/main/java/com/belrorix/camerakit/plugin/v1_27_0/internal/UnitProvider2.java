/*
 * Function whose invoke always returns SchedulerSupplier.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitProvider2 extends FunctionBase implements Function02 {

    public UnitProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SchedulerSupplier.INSTANCE;
    }
}
