/*
 * Adds the string's hash to i and multiplies by i2, wrapping on overflow.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class HashUtil {
    public static int hashCombine(String str, int i, int i2) {
        return (i + str.hashCode()) * i2;
    }
}
