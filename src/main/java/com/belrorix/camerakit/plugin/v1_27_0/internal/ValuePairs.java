/*
 * Provides a static helper that builds a Pair2 from two values in the given order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValuePairs {
    public static final Pair2 pair(Object obj, Object obj2) {
        return new Pair2(obj, obj2);
    }
}
