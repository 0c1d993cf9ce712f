package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * String replacement of the Kotlin runtime.
 */
public final class Strings {

    /** text with every oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
