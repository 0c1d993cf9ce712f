/*
 * Guards the bulk and single-element mutators inherited from AbstractList with ensureMutable, so
 * once makeImmutable runs they throw UnsupportedOperationException. Subclasses must guard their
 * own set, remove(int) and add. equals and hashCode follow the List contract, so a list here
 * equals any List with the same elements in the same order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Base of the repeated-field lists: mutable until the owning message is built, then frozen.
 */
public abstract class ProtoListBase extends AbstractList implements IndexedList {
    public boolean isMutable = true;

    public final void ensureMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * One-way: nothing here sets isMutable back to true.
     */
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        ensureMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof java.util.List)) {
            return false;
        }
        // Lists without RandomAccess fall back to AbstractList's iterator walk; indexed access is
        // used only when get is cheap on both sides.
        if (!(other instanceof RandomAccess)) {
            return super.equals(other);
        }
        java.util.List list = (java.util.List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = 1;
        for (int i = 0; i < size(); i++) {
            // The standard List formula: for elements 1 and 2 it gives (1 * 31 + 1) * 31 + 2 =
            // 994.
            hashCode = hashCode * 31 + get(i).hashCode();
        }
        return hashCode;
    }
}
