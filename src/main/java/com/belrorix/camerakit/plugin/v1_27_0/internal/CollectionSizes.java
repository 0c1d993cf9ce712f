package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Collection sizing of the Kotlin runtime.
 */
public final class CollectionSizes {

    /** The size of a Collection, else 10 as a capacity hint. */
    public static int sizeOrDefault(Iterable elements) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10);
    }

    /** A hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
