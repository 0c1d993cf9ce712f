package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's first to second, as a Tuple2.
 */
public final class TupleFactory {

    public static Tuple2 of(Object first, Object second) {
        return new Tuple2(first, second);
    }
}
