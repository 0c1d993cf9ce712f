package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Kotlin's listOf and listOfNotNull over an array.
 */
public final class ArrayCollections {

    /** A fixed-size list backed by the array, or the shared empty list for none. */
    public static List listOf(Object[] elements) {
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : kotlin.collections.CollectionsKt.emptyList();
    }

    /** A new list of the non-null elements, in order. */
    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
