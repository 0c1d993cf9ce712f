/*
 * No-argument function that disposes the given DisposeOnClose and returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseAction extends Lambda2 implements NoArgFunction {
    public final DisposeOnClose controller;

    public ReleaseAction(DisposeOnClose disposableSlot) {
        super(0);
        this.controller = disposableSlot;
    }

    @Override
    public final Object invoke() {
        this.controller.dispose();
        return UnitValue.INSTANCE;
    }
}
