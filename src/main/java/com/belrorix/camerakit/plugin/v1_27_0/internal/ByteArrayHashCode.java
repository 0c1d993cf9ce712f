package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

/**
 * A hash code held as its bytes.
 */
public class ByteArrayHashCode extends ByteHashCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayHashCode(byte[] bytes) {
        this.bytes = Checks.checkNotNull(bytes);
    }

    /** Compares every byte without stopping early, so the time taken tells nothing of where they differ. */
    @Override
    public final boolean bytesEqual(ByteHashCode other) {
        byte[] otherBytes = ((ByteArrayHashCode) other).bytes;
        if (this.bytes.length != otherBytes.length) {
            return false;
        }
        boolean areEqual = true;
        for (int i = 0; i < this.bytes.length; i++) {
            areEqual &= this.bytes[i] == otherBytes[i];
        }
        return areEqual;
    }
}
