package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's until: the range from from up to, but not including, to.
 */
public final class Ranges {

    public static IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(from, to - 1);
    }
}
