/*
 * Returns an ArrayIterator2 over an object array, after passing the array to
 * Preconditions3.checkNotNull.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public abstract class ArrayIterators {

    public static final Iterator iterator(Object[] arr) {
        Preconditions3.checkNotNull(arr, "array");
        return new ArrayIterator2(arr);
    }
}
