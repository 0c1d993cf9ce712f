/*
 * Presents an entry set's flat array as a list of pairs, building a new immutable entry on each
 * get.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractMap;

/**
 * The entries of an ImmutableMapEntrySet as a list view, read from its alternating keys and
 * values.
 */
public final class ImmutableEntryList extends ImmutableProtoList {
    public final ImmutableMapEntrySet entrySet;

    public ImmutableEntryList(ImmutableMapEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.entrySet.size);
        // offset says which slot of each pair holds the key, and offset ^ 1 picks the other slot.
        // For example, with index 2 and offset 1, the key is at 5 and the value at 4.
        Object key = this.entrySet.entries[2 * index + this.entrySet.offset];
        Object value = this.entrySet.entries[2 * index + (this.entrySet.offset ^ 1)];
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
