/*
 * Appends two strings to a caller-supplied StringBuilder, which is changed in place, and returns
 * the builder's whole contents.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ConcatUtil {
    public static String concat(
            StringBuilder description, String mismatch, String context) {
        description.append(mismatch);
        description.append(context);
        return description.toString();
    }
}
