package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds maps from (key, value) pairs.
 */
public final class MapFactory {

    private MapFactory() {
    }

    /** An immutable map holding the single pair. */
    public static Map of(LensOption pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    /** A map of the pairs in their order; a later pair replaces an earlier one with the same key. */
    public static Map mapOf(LensOption... pairs) {
        if (pairs.length == 1) {
            return of(pairs[0]);
        }
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (LensOption pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    /** A hash map capacity that holds the given number of entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
