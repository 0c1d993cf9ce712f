package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;
import kotlin.Pair;

/**
 * Map helpers of the Kotlin runtime.
 */
public final class MapHelpers {

    /** A read-only map of the single pair. */
    public static Map mapOf(Pair pair) {
        return kotlin.collections.MapsKt.mapOf(pair);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
