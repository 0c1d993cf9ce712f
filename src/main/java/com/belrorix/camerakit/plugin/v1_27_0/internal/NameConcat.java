package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Joins name parts in the given builder.
 */
public final class NameConcat {
    private NameConcat() {
    }

    public static String concat(StringBuilder builder, String prefix, String suffix) {
        return builder.append(prefix).append(suffix).toString();
    }
}
