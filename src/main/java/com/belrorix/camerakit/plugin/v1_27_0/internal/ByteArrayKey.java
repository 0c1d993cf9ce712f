/*
 * Wraps a byte array so it can act as a hash key by content. Equality compares the two arrays
 * element by element, and the hash is derived from Arrays.hashCode of the same array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class ByteArrayKey {

    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ByteArrayKey.class == other.getClass()) {
            ByteArrayKey key = (ByteArrayKey) other;
            return Arrays.equals(this.bytes, key.bytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The zero terms add nothing, so the result is (Arrays.hashCode(bytes) + 31) * 961. The
        // array is stored, not copied, so changing it after use as a key changes the hash.
        return ((Arrays.hashCode(this.bytes) + 31) * 31 + 0) * 31 + 0;
    }
}
