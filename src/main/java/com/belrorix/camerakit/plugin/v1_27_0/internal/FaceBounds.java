/*
 * A value type for a face rectangle in image pixels, with equality and hashing over all four
 * floats.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A face's bounds in pixels of its image: left and top edge, width and height.
 */
public final class FaceBounds {
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    public FaceBounds(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceBounds)) {
            return false;
        }
        FaceBounds other = (FaceBounds) o;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode so that equal bounds hash alike.
        return Float.compare(left, other.left) == 0 && Float.compare(top, other.top) == 0
                && Float.compare(width, other.width) == 0 && Float.compare(height, other.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in field order with the usual 31 multiplier.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height);
    }

    @Override
    public final String toString() {
        return "Face(left=" + left + ", top=" + top + ", width=" + width + ", height=" + height + ")";
    }
}
