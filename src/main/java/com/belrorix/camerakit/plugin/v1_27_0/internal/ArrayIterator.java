/*
 * Walks an array from index 0 to its end as a read-only Iterator: hasNext compares the public
 * cursor with the array length, next returns the element and advances, and remove always throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator, ReadOnlyMarker {
    public final Object[] items;
    public int position;

    public ArrayIterator(Object[] array) {
        Preconditions5.checkParameterNotNull(array, "array");
        this.items = array;
    }

    @Override
    public final boolean hasNext() {
        return position < items.length;
    }

    @Override
    public final Object next() {
        try {
            Object[] array = items;
            int index = position;
            position = index + 1;
            return array[index];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undo the advance made before the failed read, so the cursor stays at the array
            // length and hasNext keeps returning false.
            position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
