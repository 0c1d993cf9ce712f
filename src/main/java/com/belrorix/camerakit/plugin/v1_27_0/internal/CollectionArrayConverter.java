package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Collection.toArray for collections written in Kotlin: the Kotlin runtime's CollectionToArray.
 */
public final class CollectionArrayConverter {

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /** Fills array when it is large enough, else a new array of its type. */
    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
