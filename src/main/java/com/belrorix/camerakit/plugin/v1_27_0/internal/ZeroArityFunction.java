package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The filter state with no lens applied. Single shared instance; passes 0 to the superclass constructor.
 */
public final class ZeroArityFunction extends BaseConfig2 {
    public static final ZeroArityFunction INSTANCE = new ZeroArityFunction();

    public ZeroArityFunction() {
        super(0);
    }
}
