package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractCollection;
import java.util.Collection;

/**
 * Read-only collection; every mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableProtoCollection extends AbstractCollection {
    /**
     * The elements as an immutable list.
     */
    public abstract ImmutableProtoList createIterator();

    /**
     * True when this is a view over a larger collection, so a copy should not share it.
     */
    public abstract boolean isPartialView();

    /**
     * Copies the elements into destination from offset on and returns the index after the last.
     */
    public int copyInto(int offset, Object[] destination) {
        for (Object element : this) {
            destination[offset++] = element;
        }
        return offset;
    }

    @Override
    public final Object[] toArray() {
        Object[] result = new Object[size()];
        copyInto(0, result);
        return result;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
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
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
