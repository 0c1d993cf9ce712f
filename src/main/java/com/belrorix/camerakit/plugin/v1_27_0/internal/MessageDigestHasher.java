/*
 * Holds the MessageDigest that BaseHasher writes into, and finishes it once into a ByteHash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends BaseHasher {
    public boolean done;
    public final MessageDigest digest;
    public final int bytes;

    public MessageDigestHasher(MessageDigest digest, int bytes) {
        this.digest = digest;
        this.bytes = bytes;
    }

    /**
     * Marks the hasher done, then returns the full digest or the digest cut to bytes length; a
     * 32-byte digest with bytes 16 keeps its first 16. A second call, or any later write, fails
     * the done check.
     */
    @Override
    public final ByteHashCode getBuffer() {
        Checks.checkState("Cannot re-use a Hasher after calling hash() on it", !this.done);
        this.done = true;
        return this.bytes == this.digest.getDigestLength() ? new ByteHash(this.digest.digest()) : new ByteHash(Arrays.copyOf(this.digest.digest(), this.bytes));
    }
}
