/*
 * Read-only Collection view over a short array whose elements are exposed as UShortValue. Every
 * mutator throws UnsupportedOperationException. Membership tests compare the wrapped short against
 * the array by linear scan, and iteration goes through ShortArrayIterator. size, isEmpty and
 * hashCode all read the array directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UShortCollection implements Collection, MarkerInterface2 {
    public final short[] storage;

    public UShortCollection(short[] sArr) {
        // The array is stored, not copied, so later writes to it show through this view.
        this.storage = sArr;
    }

    @Override
    public final boolean add(Object e) {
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
        // Anything that is not a UShortValue, null included, is reported as absent; for example a
        // boxed Short 5 gives false even if storage holds 5.
        if (!(o instanceof UShortValue)) {
            return false;
        }
        short value = ((UShortValue) o).value;
        for (short element : storage) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Preconditions5.checkNotNull(elements, "elements");
        short[] sArr = storage;
        // An empty argument counts as contained in any storage, even an empty one.
        if (elements.isEmpty()) {
            return true;
        }
        for (Object element : elements) {
            // Each element gets a fresh scan, so the cost is argument size times storage length; a
            // single non-UShortValue makes the whole result false.
            if (!(element instanceof UShortValue)) {
                return false;
            }
            short value = ((UShortValue) element).value;
            boolean found = false;
            for (short s : sArr) {
                if (s == value) {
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
    public final boolean equals(Object other) {
        // Only another UShortCollection can be equal; any other Collection holding the same values
        // is not.
        return (other instanceof UShortCollection) && Preconditions5.areEqual(storage, ((UShortCollection) other).storage);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode follows the array contents, e.g. the same shorts in the same order give
        // the same hash.
        return Arrays.hashCode(storage);
    }

    @Override
    public final boolean isEmpty() {
        return storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        return new ShortArrayIterator(storage);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        // The element count is the array length, e.g. 3 for an array of three shorts.
        return storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrayConverter.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Preconditions5.checkNotNull(array, "array");
        return CollectionArrayConverter.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints signed shorts, so a stored bit pattern 0xFFFF appears as -1, and
        // an array of 1 and 2 prints as UShortArray(storage=[1, 2]).
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
