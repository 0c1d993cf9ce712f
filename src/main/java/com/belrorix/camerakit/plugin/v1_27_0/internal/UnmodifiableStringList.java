/*
 * Wraps an ExtendedList, passes every read through to it and refuses additions.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only view of a string list whose elements may still be held as bytes.
 */
public final class UnmodifiableStringList extends AbstractList implements ExtendedList, RandomAccess {
    public final ExtendedList list;

    public UnmodifiableStringList(ExtendedList list) {
        this.list = list;
    }

    @Override
    public final Object get(int index) {
        return list.get(index);
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final Object getAt(int index) {
        return list.getAt(index);
    }

    @Override
    public final void addFromDescriptor(ByteStringLike value) {
        // Adding through this view is refused; AbstractList's add and set also throw
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final ExtendedList unmodifiableView() {
        // Already read-only, so it returns itself rather than a new wrapper.
        return this;
    }

    @Override
    public final List asList() {
        // Returns whatever the wrapped list's asList gives, with no further wrapping here.
        return list.asList();
    }
}
