package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Array and collection conversions of the Kotlin runtime.
 */
public final class ArrayConversions {

    /** Adds every element of array to destination and returns destination. */
    public static Collection toCollection(Object[] array, Collection destination) {
        return ArraysKt.toCollection(array, destination);
    }

    /** A read-only set of the elements in array order. */
    public static Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Fills array when it is large enough, else a new array of its type. */
    public static Object[] copyToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
