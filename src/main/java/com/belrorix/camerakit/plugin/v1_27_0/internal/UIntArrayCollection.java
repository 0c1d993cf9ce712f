/*
 * Read-only Collection view over an int array whose elements are treated as UnsignedInt values;
 * queries scan the array directly, iteration goes through IntArrayIterator, and every mutating
 * method throws UnsupportedOperationException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArrayCollection implements Collection, MarkerInterface2 {
    public final int[] storage;

    public UIntArrayCollection(int[] storage) {
        // The array is kept as passed, not copied, so later writes to it by the caller show
        // through in size, contains and iteration.
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object o) {
        // Anything that is not an UnsignedInt is never contained; otherwise a linear scan compares
        // its int value with each stored int.
        if (!(o instanceof UnsignedInt)) {
            return false;
        }
        int n = ((UnsignedInt)o).value;
        int[] values = this.storage;
        Intrinsics2.checkNotNullParameter(values, "<this>");
        for (int element : values) {
            if (n == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics2.checkNotNullParameter(elements, "elements");
        int[] values = this.storage;
        // Empty input gives true. Each element must be an UnsignedInt whose value appears
        // somewhere in the array, and the first element that fails either test makes the result
        // false. With storage {1, 2}, the input [1, 2, 2] gives true and [1, 3] gives false at 3.
        if (!elements.isEmpty()) {
            Iterator iterator = elements.iterator();
            outer: do {
                if (!iterator.hasNext())
                    return true;
                Object element = iterator.next();
                if (element instanceof UnsignedInt) {
                    int value = ((UnsignedInt)element).value;
                    Intrinsics2.checkNotNullParameter(values, "<this>");
                    for (int item : values) {
                        if (value != item) continue;
                        // A match jumps to the next input element; falling out of the scan reaches
                        // return false.
                        continue outer;
                    }
                }
                return false;
            } while (true);
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof UIntArrayCollection && Intrinsics2.areEqual(this.storage, ((UIntArrayCollection)object).storage);
    }

    @Override
    public final int hashCode() {
        // The hash depends on the array's contents through Arrays.hashCode.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new IntArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // Number of stored ints; each position counts once, even when values repeat.
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrayConverter.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objectArray) {
        Intrinsics2.checkNotNullParameter(objectArray, "array");
        return CollectionArrayConverter.toArray(this, objectArray);
    }

    @Override
    public final String toString() {
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
