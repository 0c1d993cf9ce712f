package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A pooled piece of memory: {@code data} from {@code offset} on.
 */
public final class ByteSlice {
    public final byte[] data;
    public final int offset;

    public ByteSlice(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
