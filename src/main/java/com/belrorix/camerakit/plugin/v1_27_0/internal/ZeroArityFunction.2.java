package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroArityFunction extends ArityBase {
    /**
     * Shared instance that passes arity 0 to ArityBase.
     */
    public static final ZeroArityFunction INSTANCE = new ZeroArityFunction();

    public ZeroArityFunction() {
        super(0);
    }
}
