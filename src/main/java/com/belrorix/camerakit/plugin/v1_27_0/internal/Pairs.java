/*
 * Builds a kotlin Pair holding the two values in the given order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.Pair;

/**
 * Kotlin's first to second.
 */
public final class Pairs {

    public static Pair of(Object first, Object second) {
        return new Pair(first, second);
    }
}
