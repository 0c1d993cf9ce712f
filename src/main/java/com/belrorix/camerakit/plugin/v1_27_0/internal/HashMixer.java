package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class HashMixer {
    static final private long SEED = -862048943L;

    // Murmur3-style mixing of a single hash value
    static final public int scrambleHashCode(int hash) {
        // Multiplies by SEED, rotates left 15 bits, and multiplies again. Each product wraps to 32
        // bits.
        return (int)(Integer.rotateLeft((int)((long)hash * SEED), 15) * 461845907L);
    }
}
