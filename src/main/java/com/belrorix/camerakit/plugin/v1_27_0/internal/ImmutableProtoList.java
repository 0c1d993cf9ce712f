/*
 * Read-only random-access list base whose queries all walk indices through size() and get(int),
 * and whose index-based mutators throw UnsupportedOperationException. Static factories reject null
 * elements, naming the failing index, and finish in wrapArray, which returns the shared empty list
 * for a zero count. subList returns this list, the empty list, or a SubListView over this one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableProtoList extends ImmutableProtoCollection implements List, RandomAccess {
    /**
     * Shared iterator over the empty list, so listIterator on an empty list allocates nothing.
     */
    public static final IndexedListView EMPTY_ITERATOR = new IndexedListView(RegularImmutableList.EMPTY, 0);

    /**
     * Returns an existing immutable list as is, unless isPartialView reports true; then its
     * contents are copied into a new array-backed list. Other collections are snapshotted with
     * toArray, and a null element throws with its index.
     */
    public static ImmutableProtoList copyOf(Collection collection) {
        if (collection instanceof ImmutableProtoCollection) {
            // For an ImmutableProtoList input, createIterator returns the same object (see below),
            // so no copy is made unless it reports a partial view.
            ImmutableProtoList immutableListCreateIterator = ((ImmutableProtoCollection) collection).createIterator();
            if (immutableListCreateIterator.isPartialView()) {
                Object[] array = immutableListCreateIterator.toArray();
                immutableListCreateIterator = wrapArray(array.length, array);
            }
            return immutableListCreateIterator;
        }
        Object[] array = collection.toArray();
        int length = array.length;
        // The null scan runs only for collections outside the immutable family. A list [a, null]
        // throws with the message built from "at index " and 1.
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException(IndexMessages.format("at index ", i));
            }
        }
        return wrapArray(array.length, array);
    }

    public static RegularImmutableList of(Long e, Long e2, Long e3, Long e4, Long e5) {
        Object[] objArr = new Object[]{e, e2, e3, e4, e5};
        for (int i = 0; i < 5; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(IndexMessages.format("at index ", i));
            }
        }
        return wrapArray(5, objArr);
    }

    public static RegularImmutableList singletonOf(Object e) {
        Object[] objArr = new Object[]{e};
        // Runs once; it keeps the same null check as the multi-element factories.
        for (int i = 0; i < 1; i++) {
            if (objArr[i] == null) {
                throw new NullPointerException(IndexMessages.format("at index ", i));
            }
        }
        return wrapArray(1, objArr);
    }

    /**
     * i is how many leading entries of objArr the list uses; zero always yields the shared EMPTY,
     * whatever the array holds.
     */
    public static RegularImmutableList wrapArray(int i, Object[] objArr) {
        return i == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(i, objArr);
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder(0);
    }

    public static RegularImmutableList emptyList() {
        return RegularImmutableList.EMPTY;
    }

    @Override
    public int copyInto(int i, Object[] objArr) {
        // Writes elements starting at offset i and returns the next free offset; size 3 at offset
        // 2 fills slots 2 to 4 and returns 5. The caller must size objArr.
        int iSize = size();
        for (int i2 = 0; i2 < iSize; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + iSize;
    }

    @Override
    public final void add(int i, Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ImmutableProtoList createIterator() {
        return this;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public ImmutableProtoList subList(int i, int i2) {
        // Bounds must satisfy 0 <= i <= i2 <= size. For size 5, subList(0,5) returns this,
        // subList(2,2) returns EMPTY, and subList(1,3) gives a view of length 2 starting at 1.
        Checks.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        return i3 == size() ? this : i3 == 0 ? RegularImmutableList.EMPTY : new SubListView(this, i, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        return ListUtils.listsEqual(this, obj);
    }

    @Override
    public final int hashCode() {
        // Follows the List hash rule h = 31*h + elementHash, starting at 1; ~(~x) equals x. A
        // single element hashing to 7 gives 31 + 7 = 38.
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            i = ~(~(get(i2).hashCode() + (i * 31)));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null argument matches nothing, since the factories reject null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final IndexedListView listIterator(int i) {
        // Accepts positions 0 through size inclusive; position size gives an iterator at the end.
        Checks.checkPositionIndex(i, size());
        return isEmpty() ? EMPTY_ITERATOR : new IndexedListView(this, i);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        // Scans from the end, so the first match found is the last occurrence.
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object e) {
        throw new UnsupportedOperationException();
    }
}
