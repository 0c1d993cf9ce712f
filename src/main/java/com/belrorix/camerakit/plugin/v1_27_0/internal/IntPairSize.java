/*
 * Immutable width and height pair with a precomputed hash, equal when both fields match, printed
 * as widthxheight.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntPairSize {
    public final int width;
    public final int height;
    public final int hash;

    public IntPairSize(int width, int height) {
        this.width = width;
        this.height = height;
        // Width rotated by 16 bits, mixed with height.
        this.hash = (width >>> 16 | width << 16) ^ height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof IntPairSize) {
            IntPairSize intPairSize = (IntPairSize) obj;
            if (this.width == intPairSize.width && this.height == intPairSize.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
