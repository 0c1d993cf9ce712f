/*
 * A no-argument animation-start function that does nothing and returns the shared Unit value; a
 * shared instance exists, though the constructor stays public.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Does nothing when an animation starts.
 */
public final class EmptyStartCallback extends FunctionBase implements AnimationStartCallback {
    public static final EmptyStartCallback INSTANCE = new EmptyStartCallback();

    public EmptyStartCallback() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue2.INSTANCE;
    }
}
