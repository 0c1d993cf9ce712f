/*
 * Read-only iterator over a long array that returns each element boxed as an UnsignedLong, from
 * index 0 up to the array's length.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LongArrayIterator implements Iterator, MarkerInterface2 {
    public final long[] array;
    /**
     * Index of the next element; it starts at 0 and only grows.
     */
    public int position;

    public LongArrayIterator(long[] array) {
        Preconditions5.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public final Object next() {
        int index = this.position;
        long[] values = this.array;
        // Past the end, this throws NoSuchElementException whose message is just the position,
        // e.g. "3" for a three-element array.
        if (index >= values.length) {
            StringBuilder message = new StringBuilder();
            message.append(this.position);
            throw new NoSuchElementException(message.toString());
        } else {
            long value = values[index];
            this.position = index + 1;
            return new UnsignedLong(value);
        }
    }

    @Override
    public final void remove() {
        // Removal is always rejected.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
