/*
 * Walks an int array front to back and boxes each element as an UnsignedInt. The index starts at
 * zero, and only next advances it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntArrayIterator implements Iterator, MarkerInterface2 {
    public final int[] array;
    public int index;

    public IntArrayIterator(int[] iArr) {
        Preconditions5.checkNotNullParameter(iArr, "array");
        this.array = iArr;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public final Object next() {
        int i = this.index;
        int[] iArr = this.array;
        if (i < iArr.length) {
            this.index = i + 1;
            int i2 = iArr[i];
            return new UnsignedInt(i2);
        }
        // Past the end, the exception message is the current index, which equals the array length.
        // For example, a fourth call on a three-element array reports "3".
        throw new NoSuchElementException(String.valueOf(this.index));
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
