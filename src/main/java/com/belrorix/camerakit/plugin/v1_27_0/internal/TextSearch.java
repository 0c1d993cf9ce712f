package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kotlin's indexOf of a string from a start index.
 */
public final class TextSearch {

    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
