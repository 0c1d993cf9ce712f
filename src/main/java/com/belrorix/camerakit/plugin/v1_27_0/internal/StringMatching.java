package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's startsWith with default arguments: bit 2 of defaults means ignoreCase false.
 */
public final class StringMatching {

    public static boolean startsWithDefaults(String text, String prefix, boolean ignoreCase, int defaults, Object unused) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
