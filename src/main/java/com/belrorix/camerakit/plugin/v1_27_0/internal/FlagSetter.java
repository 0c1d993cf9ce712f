/*
 * Supplier2 that sets the shared BoolHolder's value to true on every invoke and returns
 * UnitValue2.INSTANCE; nothing here ever resets the flag to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagSetter extends FunctionBase implements Supplier2 {
    public final BoolHolder holder;

    public FlagSetter(BoolHolder boolHolder) {
        super(0);
        this.holder = boolHolder;
    }

    @Override
    public final Object invoke() {
        this.holder.value = true;
        return UnitValue2.INSTANCE;
    }
}
