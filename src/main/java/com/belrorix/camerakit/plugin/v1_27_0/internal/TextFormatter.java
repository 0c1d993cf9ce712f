package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Ends a string being built with a value and a closing text.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
