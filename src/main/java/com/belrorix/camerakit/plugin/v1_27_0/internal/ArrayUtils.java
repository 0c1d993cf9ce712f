package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Kotlin's listOf(vararg elements): a fixed-size list backed by the array, or the shared empty
 * list for none.
 */
public final class ArrayUtils {

    public static List asList(Object[] elements) {
        return elements.length > 0 ? kotlin.collections.ArraysKt.asList(elements) : kotlin.collections.CollectionsKt.emptyList();
    }
}
