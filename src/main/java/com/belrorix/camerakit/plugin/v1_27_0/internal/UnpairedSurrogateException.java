/*
 * Argument error whose message gives an index and a total, such as "Unpaired surrogate at index 3
 * of 10".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super("Unpaired surrogate at index " + i + " of " + i2);
    }
}
