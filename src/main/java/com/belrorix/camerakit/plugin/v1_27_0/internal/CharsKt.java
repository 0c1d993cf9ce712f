package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Char helpers of the Kotlin runtime.
 */
public final class CharsKt {

    /** Returns radix, or throws IllegalArgumentException when it lies outside 2..36. */
    public static int checkRadix(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
