/*
 * Immutable pixel dimensions compared by value, so equal sizes work as map keys.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A width and height in pixels.
 */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof Size && this.width == ((Size) other).width && this.height == ((Size) other).height);
    }

    @Override
    public final int hashCode() {
        // For example, 1920 by 1080 hashes to 1920 * 31 + 1080 = 60600.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        return "Size(width=" + this.width + ", height=" + this.height + ')';
    }
}
