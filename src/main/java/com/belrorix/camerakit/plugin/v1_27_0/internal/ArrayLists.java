/*
 * Wraps Arrays.asList, returning a fixed-size list view that writes through to the given array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayLists {
    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }
}
