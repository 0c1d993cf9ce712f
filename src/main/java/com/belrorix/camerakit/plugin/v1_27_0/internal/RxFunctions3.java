package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands each value on as it is; with concatMap it flattens a source of sources in order.
 */
public final class RxFunctions3 implements ValueMapper2 {
    public static final RxFunctions3 INSTANCE = new RxFunctions3();

    @Override
    public Object apply(Object value) {
        return value;
    }
}
