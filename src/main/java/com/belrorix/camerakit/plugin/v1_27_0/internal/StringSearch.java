package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's indexOf with default arguments: bit 2 of defaults means startIndex 0, bit 4 means
 * ignoreCase false.
 */
public final class StringSearch {

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults, Object unused) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
