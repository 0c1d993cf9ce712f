/*
 * Appends a boolean and a suffix character to the builder and returns the builder's whole string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class StringAppender {

    public static String appendToString(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
