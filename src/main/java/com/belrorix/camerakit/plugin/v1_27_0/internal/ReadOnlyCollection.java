/*
 * Abstract base for unmodifiable collections. Every mutator throws UnsupportedOperationException.
 * Both toArray forms size an array from size() and let the subclass fill it through copyInto from
 * index 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Collection;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    /**
     * Shared zero-length result, so toArray on an empty collection allocates nothing.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public abstract boolean contains(Object obj);

    public abstract ReadOnlyIterator createIterator();

    public abstract boolean hasKnownSize();

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Subclasses copy their elements into the array starting at the given offset.
     */
    public abstract int copyInto(int i, Object[] objArr);

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object[] toArray() {
        Object[] objArr;
        int size = size();
        if (size == 0) {
            objArr = EMPTY_ARRAY;
        } else {
            objArr = new Object[size];
            copyInto(0, objArr);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        int size = size();
        if (objArr.length < size) {
            // A too-small array is replaced by a new one of the same component type, so an
            // Integer[] argument yields an Integer[] result.
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        } else if (objArr.length > size) {
            // A larger array gets a null right after the last element. With size 2 and an array of
            // length 5, index 2 is set to null.
            objArr[size] = null;
        }
        copyInto(0, objArr);
        return objArr;
    }
}
