/*
 * Holds a list of samples, a five-slot array of recycled samples, a maxWeight limit and running
 * weight, index, count and sort counters.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Comparator;

public final class ScaledSizeCache {
    /**
     * Orders samples by ascending index through subtraction; VALUE_COMPARATOR orders them by value
     * through Float.compare, which also ranks NaN.
     */
    public static final Comparator<Sample> INDEX_COMPARATOR = (first, second) -> first.index - second.index;
    public static final Comparator<Sample> VALUE_COMPARATOR =
            (first, second) -> Float.compare(first.value, second.value);
    public final Sample[] recycledSamples;
    public final ArrayList samples;
    public final int maxWeight;
    public int totalWeight, nextIndex, recycledCount, sortOrder;

    public ScaledSizeCache(int maxWeight) {
        this.maxWeight = maxWeight;
        recycledSamples = new Sample[5];
        samples = new ArrayList();
        // sortOrder starts at -1, sorted neither way; five removed samples are kept for reuse
        // whatever maxWeight is.
        sortOrder = -1;
    }
}
