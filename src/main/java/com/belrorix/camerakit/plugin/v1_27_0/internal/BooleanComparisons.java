package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Order of booleans: false before true.
 */
public final class BooleanComparisons {

    public static int compare(boolean first, boolean second) {
        return Boolean.compare(first, second);
    }
}
