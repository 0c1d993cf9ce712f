/*
 * A pixel rectangle given by its edges, with width and height worked out once at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A crop rectangle in pixels, from its left and top edges to its right and bottom edges.
 */
public final class CropRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public CropRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // For example, CropRect(10, 20, 110, 70) has width 100 and height 50; nothing checks the
        // order of the edges, so reversed edges give negative sizes.
        this.width = right - left;
        this.height = bottom - top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropRect)) {
            return false;
        }
        CropRect other = (CropRect) obj;
        // Width and height are left out because they follow from the four edges, which hashCode
        // also uses alone.
        return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    @Override
    public final int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public final String toString() {
        return "CropRect(" + left + ", " + top + " - " + right + ", " + bottom + ')';
    }
}
