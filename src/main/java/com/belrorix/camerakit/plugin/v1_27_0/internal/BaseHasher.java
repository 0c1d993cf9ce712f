/*
 * Routes writes into the MessageDigest of the MessageDigestHasher that this object must be, and
 * refuses them once that hasher's done flag is set by hashing. Each method returns this so writes
 * can be chained.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseHasher extends HasherSupport {
    public BaseHasher() {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final ByteSink2 putBytes(byte[] input) {
        // getClass() throws NullPointerException on a null array before any state is checked.
        input.getClass();
        int length = input.length;
        // The cast is a precondition: a subclass other than MessageDigestHasher fails here with
        // ClassCastException.
        MessageDigestHasher hasher = (MessageDigestHasher) this;
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !hasher.done);
        hasher.digest.update(input, 0, length);
        return this;
    }

    @Override
    public final ByteSink2 writeBytes(byte[] b, int off, int len) {
        // Checks the range off to off + len against the array length before the digest is touched;
        // for example off 2 and len 3 on a 4-byte array gives end 5, past length 4.
        Checks.checkPositionIndexes(off, off + len, b.length);
        MessageDigestHasher hasher = (MessageDigestHasher) this;
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !hasher.done);
        hasher.digest.update(b, off, len);
        return this;
    }

    @Override
    public final ByteSink2 writeByte(byte b) {
        MessageDigestHasher hasher = (MessageDigestHasher) this;
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !hasher.done);
        hasher.digest.update(b);
        return this;
    }
}
