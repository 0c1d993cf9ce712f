/*
 * Stateless shared BinaryFunction that wraps its two arguments, in order, in a new LensOption.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairFactory implements BinaryFunction {
    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Object apply(Object t, Object u) {
        return new LensOption(t, u);
    }
}
