package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * List equality that allows null.
 */
public final class ListComparisons {

    /** True when both are null, or both hold equal elements in the same order. */
    public static boolean listsEqual(List first, List second) {
        return first == null ? second == null : first.equals(second);
    }
}
