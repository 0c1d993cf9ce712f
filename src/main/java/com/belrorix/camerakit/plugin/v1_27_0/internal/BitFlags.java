/*
 * Stores a bit set; hasFlag needs every bit of the mask set, so mask 0 always passes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BitFlags {
    public int flags;

    public final boolean hasFlag(int i) {
        return (i & this.flags) == i;
    }
}
