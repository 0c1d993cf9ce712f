package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Single shared instance; passes 0 to the superclass constructor.
 */
public final class ZeroArityFunction extends Lifecycle2 {
    public static final ZeroArityFunction INSTANCE = new ZeroArityFunction();

    public ZeroArityFunction() {
        super(0);
    }
}
