/*
 * Hash function object defined by an int seed: newHasher starts a StreamingHasher128 with that
 * seed, and two instances are equal exactly when their seeds are. MURMUR3_128 is the shared seed-0
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class Murmur3_128HashFunction extends BaseHashFunction implements Serializable {
    public static final Murmur3_128HashFunction MURMUR3_128 = new Murmur3_128HashFunction(0);
    public final int seed;

    static {
        new Murmur3_128HashFunction(ProcessStart.startTimeMillis);
    }

    public Murmur3_128HashFunction(int seed) {
        this.seed = seed;
    }

    public final ByteSink2 newHasher() {
        return new StreamingHasher128(this.seed);
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof Murmur3_128HashFunction)) {
            return false;
        }
        if (this.seed == ((Murmur3_128HashFunction) object).seed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the class hash with the seed, so equal seeds give equal hashes as equals
        // requires.
        return getClass().hashCode() ^ this.seed;
    }

    @Override
    public final String toString() {
        // Puts the seed between the Hashing.murmur3_128( prefix and a closing parenthesis.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Hashing.murmur3_128("), this.seed, ")");
    }
}
