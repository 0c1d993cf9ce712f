/*
 * Implements a PlaybackOrder that visits indexes 0 to index-1 in ascending order, with index
 * acting as the length. Every change returns a new IndexCursor and leaves this one as it was.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexCursor implements PlaybackOrder {

    public final int index;

    public IndexCursor(int i) {
        this.index = i;
    }

    @Override
    public final int getLength() {
        return this.index;
    }

    @Override
    public final int getFirstIndex() {
        return this.index > 0 ? 0 : -1;
    }

    @Override
    public final int getLastIndex() {
        int i = this.index;
        // For length 5 the last index is 4; an empty cursor gives -1 here and in getFirstIndex.
        return i > 0 ? i - 1 : -1;
    }

    @Override
    public final PlaybackOrder cloneAndClear() {
        return new IndexCursor(0);
    }

    @Override
    public final PlaybackOrder cloneAndInsert(int i) {
        return new IndexCursor(this.index + i);
    }

    @Override
    public final int getNextIndex(int i) {
        int i2 = i + 1;
        // With length 3, the next index after 1 is 2, and after 2 it is -1.
        if (i2 >= this.index) {
            return -1;
        }
        return i2;
    }

    @Override
    public final PlaybackOrder cloneAndRemove(int i) {
        // Subtracts i from the length: a length of 5 with i = 2 gives a cursor of length 3.
        return new IndexCursor((this.index - i) + 0);
    }

    @Override
    public final int getPreviousIndex(int i) {
        int i2 = i - 1;
        if (i2 >= 0) {
            return i2;
        }
        return -1;
    }
}
