package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class ByteArrayKey extends ByteHashCode implements Serializable {

    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = (byte[]) Checks.checkNotNull(bytes);
    }

    // Compares every byte without stopping early.
    @Override
    public final boolean bytesEqual(ByteHashCode other) {
        if (this.bytes.length != ((ByteArrayKey) other).bytes.length) {
            return false;
        }
        boolean areEqual = true;
        for (int i = 0; i < this.bytes.length; i++) {
            areEqual &= this.bytes[i] == ((ByteArrayKey) other).bytes[i];
        }
        return areEqual;
    }
}
