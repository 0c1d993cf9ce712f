/*
 * Walks a byte string by position: the size is read once at construction, and hasNext reports more
 * elements while index is below that size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ByteStringIterator extends IndexedIterator {
    public int index = 0;
    public final int size;
    public final ByteStringLike byteString;

    public ByteStringIterator(ByteStringLike byteString) {
        this.byteString = byteString;
        this.size = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
