/*
 * Presents a long array as a read-only Collection of UnsignedLong values. Queries read the stored
 * array directly, and each mutating method throws UnsupportedOperationException. contains and
 * containsAll unwrap each UnsignedLong and scan the array linearly. Iteration goes through a
 * LongArrayIterator over the same array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ULongArrayCollection implements Collection, MarkerInterface2 {

    /**
     * The array is kept as given, so later writes to it by whoever passed it in show through this
     * collection.
     */
    public final long[] storage;

    public ULongArrayCollection(long[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(Object o) {
        // This and each other mutator throws, so the collection never changes through its own
        // methods.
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
        // Only UnsignedLong can match; a java.lang.Long with the same number returns false.
        if (!(o instanceof UnsignedLong)) {
            return false;
        }
        // Compares raw 64-bit patterns, so the unsigned maximum 2^64-1 matches a stored -1.
        long value = ((UnsignedLong) o).value;
        long[] storage = this.storage;
        RuntimeChecks.checkParameterNotNull(storage, "<this>");
        for (long element : storage) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        RuntimeChecks.checkParameterNotNull(elements, "elements");
        long[] storage = this.storage;
        // An empty argument counts as contained, even when storage is empty too.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            if (!(element instanceof UnsignedLong)) {
                return false;
            }
            long value = ((UnsignedLong) element).value;
            RuntimeChecks.checkParameterNotNull(storage, "<this>");
            boolean found = false;
            // Scans the whole array for each element, so the cost grows with both sizes.
            for (long stored : storage) {
                if (stored == value) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof ULongArrayCollection) && RuntimeChecks.areEqual(this.storage, ((ULongArrayCollection) o).storage);
    }

    @Override
    public final int hashCode() {
        // Hashes the array contents, so arrays with equal elements hash alike.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new LongArrayIterator(this.storage);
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
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints signed longs, so storage [1, -1] shows as ULongArray(storage=[1,
        // -1]) even though -1 holds 2^64-1.
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override
    public final Object[] toArray(Object[] array) {
        RuntimeChecks.checkParameterNotNull(array, "array");
        return CollectionToArray.toArrayInto(this, array);
    }
}
