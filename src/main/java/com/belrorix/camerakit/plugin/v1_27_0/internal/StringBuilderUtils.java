/*
 * Finishes a message held in a StringBuilder: each of the four methods appends a value and then a
 * char or string suffix, and returns the whole text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends a message being built: appends a value and a suffix, and returns the text.
 */
public final class StringBuilderUtils {

    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        // The builder is changed in place, so the caller's builder still holds the appended text
        // after the call.
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String concat(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
