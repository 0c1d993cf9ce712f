package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends a message being built: appends a value and a closing character, and returns the text.
 */
public final class TextJoiner {

    public static String join(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static String appendLast(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
