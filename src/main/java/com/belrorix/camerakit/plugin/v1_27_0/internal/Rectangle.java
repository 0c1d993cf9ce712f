/*
 * Immutable integer rectangle given by its four edges, with width and height computed once in the
 * constructor. Equality, hashing and the text form use only the four edges.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Rectangle {
    /**
     * All edges are 0, so width and height are 0.
     */
    public static final Rectangle EMPTY = new Rectangle(0, 0, 0, 0);
    public final int bottom;
    public final int height;
    public final int left;
    public final int right;
    public final int top;
    public final int width;

    public Rectangle(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
        // There is no ordering check: Rectangle(10, 20, 50, 80) has width 40 and height 60, while
        // swapping left and right gives width -40.
        this.width = i3 - i;
        this.height = i4 - i2;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rectangle)) {
            return false;
        }
        Rectangle rectangle = (Rectangle) obj;
        // Width and height follow from the edges, so comparing the edges is enough.
        if (this.left == rectangle.left && this.top == rectangle.top && this.right == rectangle.right && this.bottom == rectangle.bottom) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds left, top and right with factor 31 and adds bottom; it reads the same four fields
        // as equals, so equal rectangles hash equally.
        return this.bottom + HashUtils.combineHash(this.right, HashUtils.combineHash(this.top, this.left * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Rectangle(");
        sb.append("left=");
        sb.append(this.left);
        sb.append(", ");
        sb.append("top=");
        sb.append(this.top);
        sb.append(", ");
        sb.append("right=");
        sb.append(this.right);
        sb.append(", ");
        sb.append("bottom=");
        return StringBuilders.appendAndGet(sb, this.bottom, ')');
    }
}
