/*
 * A shared no-argument callback whose invoke only returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Does nothing when an animation cancels.
 */
public final class EmptyCancelCallback extends FunctionBase implements Supplier2 {
    public static final EmptyCancelCallback INSTANCE = new EmptyCancelCallback();

    public EmptyCancelCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue2.INSTANCE;
    }
}
