package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Kotlin's toMap over pairs.
 */
public final class HashMaps2 {

    /** A read-only map of the pairs in order; a later pair replaces an earlier one's value. */
    public static Map toMap(Iterable pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
