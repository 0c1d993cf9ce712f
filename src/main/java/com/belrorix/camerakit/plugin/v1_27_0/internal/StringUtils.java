/*
 * Wraps kotlin.text.StringsKt calls in static methods with fixed arguments; most of them are
 * case-sensitive (ignoreCase false), and split has no limit. Each method returns the library
 * result directly. prepend, append and validate are the only methods that do not call StringsKt.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.net.URI;
import java.util.List;
import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin runtime (kotlin.text). Where a prefix or suffix comes first, it is
 * removed from the text that follows it.
 */
public final class StringUtils {

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        // Short-circuits a null text to true before the library call.
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean equals(String first, String second) {
        return StringsKt.equals(first, second, false);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        // Limit 0 means no limit, so every delimiter occurrence splits and empty parts are kept:
        // "a,,b" with ',' gives [a, , b].
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String removePrefix(String prefix, String text) {
        // Example: removePrefix("ab", "abc") gives "c", while removePrefix("x", "abc") returns
        // "abc" unchanged.
        return StringsKt.removePrefix(text, prefix);
    }

    /**
     * Same call as removePrefix, with the same argument order.
     */
    public static String removeLeading(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String suffix, String text) {
        // Example: removeSuffix("bc", "abc") gives "a"; text without that suffix is returned
        // unchanged.
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String prepend(String prefix, String text) {
        return prefix + text;
    }

    public static String append(String text, String suffix) {
        return text + suffix;
    }

    /**
     * startIndex comes first here but third in StringsKt.indexOf. The result is -1 when other is
     * not found.
     */
    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static boolean regionMatches(CharSequence text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Compares length characters starting at offset in text with those starting at otherOffset
        // in other, optionally ignoring case.
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** Throws IllegalArgumentException when text is no valid URI. */
    public static URI validate(String text) {
        return URI.create(text);
    }
}
