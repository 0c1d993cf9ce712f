/*
 * Presents a window of a parent ImmutableProtoList without copying. Indices are bounds-checked
 * against length, then shifted by offset into the parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An immutable view of length elements of a list, starting at offset.
 */
public final class SubListView extends ImmutableProtoList {
    public final transient ImmutableProtoList parent;
    public final transient int offset;
    public final transient int length;

    public SubListView(ImmutableProtoList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        // Example: with offset 2 and length 3, index 0 maps to parent index 2, and index 3 is
        // rejected.
        return this.parent.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableProtoList subList(int fromIndex, int toIndex) {
        Checks.checkPositionIndexes(fromIndex, toIndex, this.length);
        // Both bounds are shifted and the request goes to the parent itself, not through this
        // view.
        return this.parent.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        // Reports a partial view because the elements live in the parent, not in this object.
        return true;
    }
}
