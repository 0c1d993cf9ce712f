package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts messages made of a label, a number and a second label.
 */
public final class MessageBuilders {
    private MessageBuilders() {
    }

    public static StringBuilder of(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }
}
