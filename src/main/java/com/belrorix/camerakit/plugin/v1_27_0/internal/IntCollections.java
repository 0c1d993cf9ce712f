/*
 * Copies a collection of numbers into an int array, truncating each element with intValue.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;

public abstract class IntCollections {
    public static int[] toIntArray(AbstractCollection collection) {
        Object[] elements = collection.toArray();
        int length = elements.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            Object element = elements[i];
            // A null element throws NullPointerException here, and a non-Number element fails at
            // the cast below.
            element.getClass();
            result[i] = ((Number) element).intValue();
        }
        return result;
    }
}
