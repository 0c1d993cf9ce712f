/*
 * Entries order by key through compareTo, which needs another SortedMapEntry. equals and hashCode
 * follow the Map.Entry rules, so an entry equals any Map.Entry with an equal key and value.
 * setValue changes this entry object in place.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Map;

/**
 * Entry of the sorted list in SmallSortedMap; setValue checks that the map is still mutable.
 */
public final class SortedMapEntry implements Map.Entry, Comparable {
    public final SmallSortedMap map;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(SmallSortedMap map, Comparable key, Object value) {
        this.map = map;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The mutability check comes first, so a rejected write leaves the old value in place.
        this.map.checkMutable();
        Object old = this.value;
        this.value = newValue;
        return old;
    }

    @Override
    public final int compareTo(Object other) {
        // The argument is cast to SortedMapEntry, so comparing with any other type throws
        // ClassCastException.
        return this.key.compareTo(((SortedMapEntry) other).key);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        Object k = e.getKey();
        Object v = e.getValue();
        return (this.key == null ? k == null : this.key.equals(k))
                && (this.value == null ? v == null : this.value.equals(v));
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, as the Map.Entry rules require; a null key and null
        // value give 0.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
