/*
 * Base for read-only maps in which every mutator throws UnsupportedOperationException and every
 * query goes through the abstract get or through views cached in transient fields. Most methods
 * cast this to ArrayImmutableMap and read its flat keysAndValues array and entry count, so
 * subclasses that are not ArrayImmutableMap fail with ClassCastException there. The views are
 * built on first use: a KeysOrValuesList with selector 0 for keys and 1 for values, and an
 * ImmutableMapEntrySet for entries. copyOf either reuses an existing instance or copies the
 * entries through a MapBuilder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

/**
 * Base of immutable maps; the entry, key and value views are created lazily.
 */
public abstract class ImmutableMap2 implements Map, Serializable {
    /**
     * Transient, so a deserialized map starts with no cached views and rebuilds them on first use;
     * the same applies to the two fields below.
     */
    public transient ImmutableMapEntrySet entrySetView;
    public transient ImmutableEntrySet keySetView;
    /**
     * Shared by containsValue and values, so whichever runs first builds the list and the other
     * reuses it.
     */
    public transient KeysOrValuesList valuesView;

    public static MapBuilder builder() {
        // A new builder starts with room for 4 entries and grows as entries are added.
        return new MapBuilder(4);
    }

    public static ImmutableMap2 copyOf(Map map) {
        // Non-sorted immutable maps are returned as they are; sorted ones, and all mutable maps,
        // are copied entry by entry.
        if (map instanceof ImmutableMap2 && !(map instanceof SortedMap)) {
            return (ImmutableMap2) map;
        }
        Set set = map.entrySet();
        boolean isCollection = set instanceof Collection;
        // Capacity starts at the source's entry count, so copying a 3-entry map sizes the builder
        // for 3 entries.
        int capacity = isCollection ? set.size() : 4;
        MapBuilder builder = new MapBuilder(capacity);
        if (isCollection) {
            int size = builder.size;
            builder.ensureCapacity(set.size() + size);
        }
        for (Map.Entry entry : (Set<Map.Entry>) set) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        // A key counts as present only when get returns non-null for it.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        // Builds the same value list that values() caches, with selector 1, the array and the
        // count.
        ImmutableProtoCollection values = this.valuesView;
        if (values == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            Object[] keysAndValues = map.keysAndValues;
            int count = map.count;
            values = this.valuesView = new KeysOrValuesList(1, count, keysAndValues);
        }
        return values.contains(value);
    }

    @Override
    public final Set entrySet() {
        ImmutableMapEntrySet entries = this.entrySetView;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            // The entry view is created once and then reused by entrySet, equals and hashCode.
            entries = this.entrySetView = new ImmutableMapEntrySet(map, map.keysAndValues, map.count);
        }
        return entries;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (other instanceof Map) {
            Map otherMap = (Map) other;
            Set entries = entrySet();
            Set otherEntries = otherMap.entrySet();
            // Equality is delegated to the entry sets, so any Map, mutable or not, that holds the
            // same key and value pairs compares equal.
            result = ((ImmutableCollection2) entries).equals(otherEntries);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // The default is returned whenever get yields null, whether the key is absent or not.
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        ImmutableMapEntrySet entries = this.entrySetView;
        if (entries == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            entries = this.entrySetView = new ImmutableMapEntrySet(map, map.keysAndValues, map.count);
        }
        // The hash comes from the same entry set that equals compares, so maps that are equal also
        // hash alike.
        return SetHashing.hashCodeOf(entries);
    }

    @Override
    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).count == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableEntrySet keys = this.keySetView;
        if (keys == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            Object[] keysAndValues = map.keysAndValues;
            int count = map.count;
            KeysOrValuesList keyList = new KeysOrValuesList(0, count, keysAndValues);
            // The key view wraps the map together with a list built with selector 0.
            keys = this.keySetView = new ImmutableEntrySet(map, keyList);
        }
        return keys;
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        int size = ((ArrayImmutableMap) this).size();
        Checks.checkNonNegative(size, "size");
        // The initial capacity is computed in long to avoid int overflow and is capped at
        // 1073741824; for example, 10 entries reserve 80 characters.
        StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        builder.append('{');
        int first = 1;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Puts a separator only between entries, so two entries print as {a=1, b=2} and an
            // empty map prints as {}.
            if (first == 0) {
                builder.append(", ");
            }
            builder.append(entry.getKey());
            builder.append('=');
            builder.append(entry.getValue());
            first = 0;
        }
        return builder.append('}').toString();
    }

    @Override
    public final Collection values() {
        KeysOrValuesList values = this.valuesView;
        if (values == null) {
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            Object[] keysAndValues = map.keysAndValues;
            int count = map.count;
            values = this.valuesView = new KeysOrValuesList(1, count, keysAndValues);
        }
        return values;
    }

    /**
     * Subclasses supply the lookup, and containsKey and getOrDefault depend on it.
     */
    @Override
    public abstract Object get(Object key);
}
