/*
 * Singleton two-argument function that returns a new ObjectPair holding its arguments in order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PairCreator implements BinaryFunction {

    public static final PairCreator INSTANCE = new PairCreator();

    @Override
    public final Object apply(Object first, Object second) {
        return new ObjectPair(first, second);
    }
}
