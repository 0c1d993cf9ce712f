/*
 * Byte string over one whole array starting at index 0, serving reads, copies, writes, decoding,
 * equality and hashing straight from that array. Every bulk operation adds getOffset to its array
 * indexes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Byte string over a whole array, which it owns and never changes.
 */
public class ArrayByteString extends ByteStringLike {
    public final byte[] bytes;

    public ArrayByteString(byte[] bytes) {
        // Rejecting null here lets size and every read assume the array exists.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public byte getByte(int index) {
        return bytes[index];
    }

    @Override
    public byte getByteInternal(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    @Override
    public void copyInto(int count, byte[] target) {
        // Copies the first count bytes into the start of target; a count above size makes
        // System.arraycopy throw.
        System.arraycopy(bytes, getOffset(), target, 0, count);
    }

    @Override
    public final void writeTo(MessageByteSink output) throws IOException {
        output.writeArray(bytes, getOffset(), size());
    }

    @Override
    public final String toString(Charset charset) {
        return new String(bytes, getOffset(), size(), charset);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Lengths are compared first, so strings of different sizes fail without a byte loop. Any
        // ByteStringLike with the same bytes is equal, whatever its class.
        if (!(other instanceof ByteStringLike) || size() != ((ByteStringLike) other).size()) {
            return false;
        }
        ByteStringLike that = (ByteStringLike) other;
        for (int i = 0; i < size(); i++) {
            if (getByteInternal(i) != that.getByteInternal(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final int partialHash(int hash, int offset, int length) {
        // Continues a running hash over length bytes from offset; hash 1 over bytes {2, 3} gives
        // (1*31+2)*31+3 = 1026. Bytes are signed, so a high byte such as 0xFF adds -1.
        int start = getOffset() + offset;
        for (int i = start; i < start + length; i++) {
            hash = hash * 31 + bytes[i];
        }
        return hash;
    }
}
