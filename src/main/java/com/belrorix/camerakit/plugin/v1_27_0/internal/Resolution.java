/*
 * An immutable width and height with value equality, so two instances with the same numbers are
 * interchangeable as keys.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A width and height in pixels.
 */
public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resolution)) {
            return false;
        }
        Resolution other = (Resolution) obj;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // For example, 1920 by 1080 hashes to 1920 * 31 + 1080 = 60600.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        // Prints as "1920x1080" for that example.
        return this.width + "x" + this.height;
    }
}
