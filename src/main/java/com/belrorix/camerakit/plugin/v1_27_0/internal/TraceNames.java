package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Names for trace sections.
 */
public final class TraceNames {

    /** The text of name; "null" for null. */
    public static Object nameOf(Object name) {
        return String.valueOf(name);
    }
}
