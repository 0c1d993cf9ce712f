package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

/**
 * Array helpers of the Kotlin runtime.
 */
public final class ArraysExt {

    /** Adds the non-null elements of array to destination and returns destination. */
    public static Collection filterNotNullTo(Collection destination, Object[] array) {
        return kotlin.collections.ArraysKt.filterNotNullTo(array, destination);
    }
}
