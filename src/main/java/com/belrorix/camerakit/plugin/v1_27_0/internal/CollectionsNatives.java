package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin runtime.
 */
public final class CollectionsNatives {

    /** The size of a Collection, else 10 as a capacity hint. */
    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
