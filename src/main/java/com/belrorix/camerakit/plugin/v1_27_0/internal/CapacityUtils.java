package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Map sizing of the Kotlin runtime.
 */
public final class CapacityUtils {

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
