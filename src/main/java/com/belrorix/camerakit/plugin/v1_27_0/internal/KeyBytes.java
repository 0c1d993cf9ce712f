package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A symmetric key: a copy of the first length bytes of the given array.
 */
public final class KeyBytes implements SegmentHeader {
    public final byte[] key;

    public KeyBytes(byte[] key, int length) {
        this.key = new byte[length];
        System.arraycopy(key, 0, this.key, 0, length);
    }
}
