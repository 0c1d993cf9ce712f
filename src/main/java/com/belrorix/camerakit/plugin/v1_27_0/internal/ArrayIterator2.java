/*
 * Iterates over an array in read-only fashion, with an index that starts at 0 and climbs by one
 * for each element. The array is kept as given, not copied, so later writes to it show up during
 * iteration.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator2 implements Iterator {
    public final Object[] array;
    public int index;

    public ArrayIterator2(Object[] objArr) {
        Preconditions3.checkParameterIsNotNull(objArr, "array");
        this.array = objArr;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public Object next() {
        // The index is advanced before the read. When the read goes past the end, the catch puts
        // the index back so hasNext stays false, and it throws NoSuchElementException as the
        // Iterator contract requires.
        try {
            Object[] objArr = this.array;
            int i = this.index;
            this.index = i + 1;
            return objArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
