/*
 * Set view of a SmallSortedMap's entries whose changes write through to the map. An entry counts
 * as present only when the map returns a value for its key that matches the entry's value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySetView2 extends AbstractSet {
    public final SmallSortedMap map;

    public EntrySetView2(SmallSortedMap sortedMap) {
        super();
        this.map = sortedMap;
    }

    @Override
    public final boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // An entry that is already present is not added again. A key mapped to a different value
        // is overwritten through putEntry.
        if (!contains(entry)) {
            this.map.putEntry((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.map.get(entry.getKey());
        Object value = entry.getValue();
        // Values match by identity first and then by equals, so two null values match.
        return obj2 == value || (obj2 != null && obj2.equals(value));
    }

    @Override
    public Iterator iterator() {
        return new MergedEntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The key is removed only when its current value matches the entry's value.
        if (contains(entry)) {
            this.map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
