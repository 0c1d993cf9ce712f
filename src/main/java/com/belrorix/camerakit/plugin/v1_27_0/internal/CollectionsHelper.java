package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's first() on an Iterable.
 */
public final class CollectionsHelper {

    /** The first element; NoSuchElementException when there is none. */
    public static <T> T first(Iterable elements) {
        return (T) kotlin.collections.CollectionsKt.first(elements);
    }
}
