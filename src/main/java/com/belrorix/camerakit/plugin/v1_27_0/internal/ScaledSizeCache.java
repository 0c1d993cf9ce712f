package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Comparator;

public final class ScaledSizeCache {
    public static final Comparator<ScaledSize> INDEX_COMPARATOR = (first, second) -> first.index - second.index;
    /**
     * Float.compare puts NaN above every value and -0.0 below 0.0.
     */
    public static final Comparator<ScaledSize> VALUE_COMPARATOR =
            (first, second) -> Float.compare(first.value, second.value);
    public final ScaledSize[] items;
    public final ArrayList entries;
    public final int maxSize;
    public int weightSum, totalSize, count, index;

    public ScaledSizeCache(int maxSize) {
        this.maxSize = maxSize;
        items = new ScaledSize[5];
        entries = new ArrayList();
        // index starts at -1, before any slot; items has five slots whatever maxSize is.
        index = -1;
    }
}
