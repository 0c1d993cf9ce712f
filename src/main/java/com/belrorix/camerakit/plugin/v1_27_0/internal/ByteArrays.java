package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Byte array helpers of the Kotlin runtime.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    /**
     * Kotlin's copyInto with the destination offset left at its default (bit 2 of defaults):
     * copies source[startIndex, endIndex) to the start of destination, which may be source itself.
     */
    public static byte[] copyInto(byte[] source, byte[] destination, int startIndex, int endIndex, int defaults) {
        System.arraycopy(source, startIndex, destination, 0, endIndex - startIndex);
        return destination;
    }
}
