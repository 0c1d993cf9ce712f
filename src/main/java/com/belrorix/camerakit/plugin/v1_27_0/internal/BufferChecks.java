package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Range checks of the byte buffers.
 */
public final class BufferChecks {
    private BufferChecks() {
    }

    /** Fails unless [offset, offset + byteCount) lies within [0, size). */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
