package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.Pair;

/**
 * Combines two values into a Pair of them, in the order given.
 */
public final class DefaultCombiner implements BinaryFunction2 {
    public static final DefaultCombiner INSTANCE = new DefaultCombiner();

    @Override
    public final Object combine(Object first, Object second) {
        return new Pair(first, second);
    }
}
