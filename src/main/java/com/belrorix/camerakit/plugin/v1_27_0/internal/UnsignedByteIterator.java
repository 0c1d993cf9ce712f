/*
 * Walks a byte array from front to back, boxing each byte as an UnsignedByte that prints as 0 to
 * 255.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over a byte array that boxes each element in an UnsignedByte.
 */
public final class UnsignedByteIterator implements Iterator, MarkerInterface2 {
    public final byte[] array;
    /**
     * Next position to read; it starts at 0 and stops at array.length.
     */
    public int index;

    public UnsignedByteIterator(byte[] array) {
        Preconditions5.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.array.length) {
            // Past the end it throws with the failing index as the message and leaves index
            // unchanged.
            throw new NoSuchElementException(String.valueOf(i));
        }
        this.index = i + 1;
        // Each call makes a new box; byte -1 gives one that prints as 255.
        return new UnsignedByte(this.array[i]);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
