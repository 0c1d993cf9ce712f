package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends a toString builder with a last value and a closing character.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static final String appendAndBuild(StringBuilder builder, long value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
