package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's contains with default arguments: bit 2 of defaults means ignoreCase false.
 */
public final class StringMatcher {

    public static boolean matches(CharSequence text, CharSequence other, boolean ignoreCase, int defaults, Object unused) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
