/*
 * Sorted map that keeps its smallest keys, at most arraySize of them, in a key-ordered list
 * searched by binary search, and puts every larger key in a TreeMap overflow. An insert into a
 * full list pushes the list's last entry into the overflow. Removing a list entry pulls the
 * smallest overflow entry back into the list. Together these keep every list key below every
 * overflow key. Both stores start as shared empty collections and are replaced when first needed,
 * and once isImmutable is set every mutator throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class SmallSortedMap extends AbstractMap {
    public static final int INITIAL_VALUE = 0;
    public final int arraySize;
    public volatile EntrySetView2 entrySetCache;
    /**
     * Starts as Collections.emptyList() and is replaced by an ArrayList with capacity arraySize on
     * the first insert.
     */
    public List arrayList;
    public Map overflowMap;
    public boolean isImmutable;
    /**
     * Reassigned together with overflowMap whenever a new TreeMap is created, so it views the same
     * entries in reverse key order.
     */
    public Map descendingOverflowMap;

    public SmallSortedMap(int i) {
        this.arraySize = i;
        this.arrayList = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
        this.descendingOverflowMap = Collections.emptyMap();
    }

    public SmallSortedMap(int i, int ignored) {
        this(i);
    }

    public static SortedCapacityMap createWithCapacity(int capacity) {
        return new SortedCapacityMap(capacity);
    }

    /**
     * Returns the key's index when present, otherwise -(insertion point + 1). The last key is
     * checked first so that appends skip the search: for keys [10,20,30], 40 gives -(2+2) = -4,
     * which is insertion point 3. For 15 the loop narrows to index 0 and returns -2, insertion
     * point 1. An empty list returns -1.
     */
    public final int binarySearch(Comparable key) {
        int size = this.arrayList.size() - 1;
        if (size >= 0) {
            int compareTo = key.compareTo(((SortedMapEntry) this.arrayList.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo = key.compareTo(((SortedMapEntry) this.arrayList.get(i2)).key);
            if (compareTo < 0) {
                size = i2 - 1;
            } else {
                if (compareTo <= 0) {
                    return i2;
                }
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Removes the entry at index. When the overflow is not empty, it then appends the smallest
     * overflow entry at the end of the list, which keeps the list full and still sorted because
     * overflow keys exceed all list keys.
     */
    public final Object removeArrayEntry(int index) {
        checkMutable();
        Object obj = ((SortedMapEntry) this.arrayList.remove(index)).value;
        if (!this.overflowMap.isEmpty()) {
            checkMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                TreeMap treeMap = new TreeMap();
                this.overflowMap = treeMap;
                this.descendingOverflowMap = treeMap.descendingMap();
            }
            // Move the smallest overflow entry into the freed array slot
            Iterator it = ((SortedMap) this.overflowMap).entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.arrayList.add(new SortedMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    /**
     * Returns the old value when the key already exists. A new key placed in the list returns
     * null, and a key sent to the overflow returns whatever TreeMap.put returns.
     */
    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return ((SortedMapEntry) this.arrayList.get(index)).setValue(value);
        }
        checkMutable();
        if (this.arrayList.isEmpty() && !(this.arrayList instanceof ArrayList)) {
            this.arrayList = new ArrayList(this.arraySize);
        }
        int insertIndex = -(index + 1);
        // An insertion point at or past arraySize means the list is full and the key is larger
        // than every list key: with arraySize 2 and list [10,20], key 30 gets point 2 and goes to
        // the overflow.
        if (insertIndex >= this.arraySize) {
            checkMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                TreeMap treeMap = new TreeMap();
                this.overflowMap = treeMap;
                this.descendingOverflowMap = treeMap.descendingMap();
            }
            return ((SortedMap) this.overflowMap).put(key, value);
        }
        // A key that lands inside a full list first evicts the last list entry to the overflow:
        // with arraySize 2 and list [10,30], putting 20 leaves the list as [10,20] and the
        // overflow as {30}.
        if (this.arrayList.size() == this.arraySize) {
            SortedMapEntry lastEntry = (SortedMapEntry) this.arrayList.remove(this.arraySize - 1);
            checkMutable();
            if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
                TreeMap treeMap2 = new TreeMap();
                this.overflowMap = treeMap2;
                this.descendingOverflowMap = treeMap2.descendingMap();
            }
            ((SortedMap) this.overflowMap).put(lastEntry.key, lastEntry.value);
        }
        this.arrayList.add(insertIndex, new SortedMapEntry(this, key, value));
        return null;
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.arrayList.isEmpty()) {
            this.arrayList.clear();
        }
        if (this.overflowMap.isEmpty()) {
            return;
        }
        this.overflowMap.clear();
    }

    @Override
    public final boolean containsKey(Object o) {
        Comparable comparable = (Comparable) o;
        return binarySearch(comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView2(this);
        }
        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SmallSortedMap)) {
            return super.equals(o);
        }
        SmallSortedMap smallSortedMap = (SmallSortedMap) o;
        int totalSize = size();
        if (totalSize != smallSortedMap.size()) {
            return false;
        }
        int size = this.arrayList.size();
        // When the total sizes match but the list sizes differ, the entries are split differently,
        // so the whole entry sets are compared instead of comparing by position.
        if (size != smallSortedMap.arrayList.size()) {
            return entrySet().equals(smallSortedMap.entrySet());
        }
        for (int i = 0; i < size; i++) {
            if (!getArrayEntry(i).equals(smallSortedMap.getArrayEntry(i))) {
                return false;
            }
        }
        // The overflow maps are compared only when some entries live there, that is, when the list
        // holds fewer than all the entries.
        return size != totalSize ? this.overflowMap.equals(smallSortedMap.overflowMap) : true;
    }

    @Override
    public final Object get(Object o) {
        Comparable comparable = (Comparable) o;
        int index = binarySearch(comparable);
        return index >= 0 ? ((SortedMapEntry) this.arrayList.get(index)).value : this.overflowMap.get(comparable);
    }

    public final Map.Entry getArrayEntry(int index) {
        return (Map.Entry) this.arrayList.get(index);
    }

    public final Iterable getOverflowEntries() {
        // When there are no overflow entries, the shared SharedInstances4.secondary is returned
        // instead of the empty map's entry set.
        return this.overflowMap.isEmpty() ? SharedInstances4.secondary : this.overflowMap.entrySet();
    }

    @Override
    public final int hashCode() {
        int size = this.arrayList.size();
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += ((SortedMapEntry) this.arrayList.get(i)).hashCode();
        }
        // The overflow map's hashCode, which for a Map is the sum of its entry hashes, is added
        // only when the overflow has entries.
        return this.overflowMap.size() > 0 ? hash + this.overflowMap.hashCode() : hash;
    }

    @Override
    public final Object remove(Object o) {
        checkMutable();
        Comparable comparable = (Comparable) o;
        int index = binarySearch(comparable);
        // A hit in the list goes through removeArrayEntry so the freed slot is refilled from the
        // overflow; a miss is looked up in the overflow.
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (this.overflowMap.isEmpty()) {
            return null;
        }
        return this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.arrayList.size() + this.overflowMap.size();
    }
}
