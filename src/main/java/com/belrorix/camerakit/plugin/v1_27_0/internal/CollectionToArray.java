package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;

/**
 * Collection.toArray for collections written in Kotlin: the Kotlin runtime's CollectionToArray.
 */
public final class CollectionToArray {

    public static Object[] toArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    /** Fills array when it is large enough, else a new array of its type. */
    public static Object[] toArrayInto(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }
}
