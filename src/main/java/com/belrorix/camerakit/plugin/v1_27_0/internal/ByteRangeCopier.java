package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Copies a range of a byte array into a new array.
 */
public interface ByteRangeCopier {

    byte[] copyRange(byte[] bytes, int offset, int length);
}
