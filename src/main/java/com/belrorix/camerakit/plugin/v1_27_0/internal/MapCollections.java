/*
 * Turns an index-addressed key/value store into the java.util views a Map needs: a subclass
 * supplies the abstract primitives, and the inner EntrySet, KeySet and ValuesCollection build set
 * and collection behaviour from them. getEntry(index, column) reads a key with column 0 and a
 * value with column 1 throughout. The three views are created lazily on first request, then
 * reused, and call the primitives on every operation, so they reflect later changes. Iterators
 * keep their own position and bound and adjust them only for their own removals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollections<K, V> {
    /**
     * Cached views, null until getEntrySet, getKeySet or getValues first builds them.
     */
    public EntrySet entrySet;
    public KeySet keySet;
    public ValuesCollection values;

    /**
     * Iterator that is also the Map.Entry it returns: next moves index forward and returns this,
     * so an entry read after a later next or remove shows the new position, not the old one.
     * entryValid is false before the first next and after remove, and every entry accessor then
     * throws IllegalStateException.
     */
    public final class MapEntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        public boolean entryValid = false;
        /**
         * end is fixed from getSize() when the iterator is made and moves only with this
         * iterator's own remove; index starts before the first slot. With size 3, end is 2 and
         * next yields indices 0, 1, 2.
         */
        public int end = MapCollections.this.getSize() - 1;
        public int index = -1;

        public MapEntryIterator() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (!this.entryValid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            } else if (!(obj instanceof Map.Entry)) {
                return false;
            } else {
                Map.Entry entry = (Map.Entry) obj;
                return ObjectUtils.equal(entry.getKey(), MapCollections.this.getEntry(this.index, 0)) && ObjectUtils.equal(entry.getValue(), MapCollections.this.getEntry(this.index, 1));
            }
        }

        @Override
        public final K getKey() {
            if (this.entryValid) {
                return (K) MapCollections.this.getEntry(this.index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final V getValue() {
            if (this.entryValid) {
                return (V) MapCollections.this.getEntry(this.index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.end;
        }

        @Override
        public final int hashCode() {
            // Key hash XOR value hash with null counted as 0, matching the hash rule
            // java.util.Map.Entry specifies.
            if (this.entryValid) {
                Object entry = MapCollections.this.getEntry(this.index, 0);
                Object entry2 = MapCollections.this.getEntry(this.index, 1);
                int i = 0;
                int hashCode = entry == null ? 0 : entry.hashCode();
                if (entry2 != null) {
                    i = entry2.hashCode();
                }
                return hashCode ^ i;
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final void remove() {
            // index and end step back one so the next call to next reads the same slot again: with
            // size 3 and index 1, removal leaves index 0 and end 1, the following next returns
            // slot 1, and hasNext is then false.
            if (this.entryValid) {
                MapCollections.this.removeAt(this.index);
                this.index--;
                this.end--;
                this.entryValid = false;
                return;
            }
            throw new IllegalStateException();
        }

        @Override
        public final V setValue(V v) {
            if (this.entryValid) {
                // Returns whatever setValueAt returns, which the Map.Entry.setValue contract
                // treats as the old value.
                return MapCollections.this.setValueAt(this.index, v);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final String toString() {
            // Goes through getKey and getValue, so it too throws when no entry is current.
            return getKey() + "=" + getValue();
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (hasNext()) {
                this.index++;
                this.entryValid = true;
                return this;
            }
            throw new NoSuchElementException();
        }
    }

    /**
     * Iterator over one column, 0 for keys and 1 for values, used by KeySet and ValuesCollection.
     * size is a snapshot of getSize() taken at creation and reduced only by this iterator's
     * remove; cursor is the next slot to read.
     */
    public final class ColumnIterator<T> implements Iterator<T> {
        public boolean canRemove = false;
        public final int column;
        public int cursor;
        public int size;

        public ColumnIterator(int i) {
            this.column = i;
            this.size = MapCollections.this.getSize();
        }

        @Override
        public final boolean hasNext() {
            return this.cursor < this.size;
        }

        @Override
        public final T next() {
            if (hasNext()) {
                T t = (T) MapCollections.this.getEntry(this.cursor, this.column);
                this.cursor++;
                this.canRemove = true;
                return t;
            }
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            if (this.canRemove) {
                int i = this.cursor - 1;
                this.cursor = i;
                this.size--;
                this.canRemove = false;
                MapCollections.this.removeAt(i);
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Set of Map.Entry built on the primitives. It supports lookups, iteration, addAll and clear;
     * add, remove, removeAll, retainAll and both toArray forms throw
     * UnsupportedOperationException.
     */
    public final class EntrySet implements Set<Map.Entry<K, V>> {
        public EntrySet() {
        }

        public boolean addEntry(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        public final boolean add(Map.Entry<K, V> entry) {
            return addEntry(entry);
        }

        /**
         * The result compares getSize before and after the loop, so puts that leave the size
         * unchanged count as no change even if they altered stored values.
         */
        public final boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            int size = MapCollections.this.getSize();
            for (Map.Entry<K, V> entry : collection) {
                MapCollections.this.put(entry.getKey(), entry.getValue());
            }
            return size != MapCollections.this.getSize();
        }

        public final void clear() {
            MapCollections.this.clear2();
        }

        /**
         * An entry counts as present only if its key is found and the stored value at that index
         * equals its value; a non-Map.Entry argument gives false.
         */
        public final boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            int indexOfKey = MapCollections.this.indexOfKey(entry.getKey());
            if (indexOfKey < 0) {
                return false;
            }
            return ObjectUtils.equal(MapCollections.this.getEntry(indexOfKey, 1), entry.getValue());
        }

        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean equals(Object obj) {
            return MapCollections.equalsSet(this, obj);
        }

        /**
         * Sum over all slots of key hash XOR value hash, nulls as 0, which is the Set hash of its
         * Map.Entry elements; the downward loop order does not matter because addition commutes.
         */
        public final int hashCode() {
            int i = 0;
            for (int size = MapCollections.this.getSize() - 1; size >= 0; size--) {
                Object entry = MapCollections.this.getEntry(size, 0);
                Object entry2 = MapCollections.this.getEntry(size, 1);
                int i2 = 0;
                int hashCode = entry == null ? 0 : entry.hashCode();
                if (entry2 != null) {
                    i2 = entry2.hashCode();
                }
                i += hashCode ^ i2;
            }
            return i;
        }

        public final boolean isEmpty() {
            return MapCollections.this.getSize() == 0;
        }

        public final Iterator<Map.Entry<K, V>> iterator() {
            return new MapEntryIterator();
        }

        public final boolean remove(Object obj) {
            throw new UnsupportedOperationException();
        }

        public final boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public final boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        public final int size() {
            return MapCollections.this.getSize();
        }

        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        public final <T> T[] toArray(T[] tArr) {
            throw new UnsupportedOperationException();
        }
    }

    public final class KeySet implements Set<K> {
        public KeySet() {
        }

        public final boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            MapCollections.this.clear2();
        }

        public final boolean contains(Object obj) {
            return MapCollections.this.indexOfKey(obj) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            // Bulk key checks and removals go through getMap() and the static helpers below rather
            // than through this view's own primitives.
            return MapCollections.containsAllKeys(MapCollections.this.getMap(), collection);
        }

        public final boolean equals(Object obj) {
            return MapCollections.equalsSet(this, obj);
        }

        public final int hashCode() {
            int i = 0;
            for (int size = MapCollections.this.getSize() - 1; size >= 0; size--) {
                Object entry = MapCollections.this.getEntry(size, 0);
                i += entry == null ? 0 : entry.hashCode();
            }
            return i;
        }

        public final boolean isEmpty() {
            return MapCollections.this.getSize() == 0;
        }

        public final Iterator<K> iterator() {
            return new ColumnIterator(0);
        }

        /**
         * Removes by the index indexOfKey finds; false when the key is absent, leaving the store
         * unchanged.
         */
        public final boolean remove(Object obj) {
            int indexOfKey = MapCollections.this.indexOfKey(obj);
            if (indexOfKey < 0) {
                return false;
            }
            MapCollections.this.removeAt(indexOfKey);
            return true;
        }

        public final boolean removeAll(Collection<?> collection) {
            return MapCollections.removeAllFromMap(MapCollections.this.getMap(), collection);
        }

        public final boolean retainAll(Collection<?> collection) {
            return MapCollections.retainAllInMap(MapCollections.this.getMap(), collection);
        }

        public final int size() {
            return MapCollections.this.getSize();
        }

        public final Object[] toArray() {
            return MapCollections.this.toArrayHelper(0);
        }

        public final <T> T[] toArray(T[] tArr) {
            return MapCollections.this.toArrayHelperWithArray(tArr, 0);
        }
    }

    /**
     * Collection view of the values column. Unlike the key view it defines no equals or hashCode,
     * so two value views compare by identity.
     */
    public final class ValuesCollection implements Collection<V> {
        public ValuesCollection() {
        }

        public final boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            MapCollections.this.clear2();
        }

        public final boolean contains(Object obj) {
            return MapCollections.this.indexOfValue(obj) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            for (Object obj : collection) {
                if (!contains(obj)) {
                    return false;
                }
            }
            return true;
        }

        public final boolean isEmpty() {
            return MapCollections.this.getSize() == 0;
        }

        public final Iterator<V> iterator() {
            return new ColumnIterator(1);
        }

        /**
         * Removes only the one slot that indexOfValue reports, even if the value occurs more than
         * once.
         */
        public final boolean remove(Object obj) {
            int indexOfValue = MapCollections.this.indexOfValue(obj);
            if (indexOfValue < 0) {
                return false;
            }
            MapCollections.this.removeAt(indexOfValue);
            return true;
        }

        public final boolean removeAll(Collection<?> collection) {
            boolean z = false;
            int size = MapCollections.this.getSize();
            int i = 0;
            // After each removeAt the loop steps i and size back so slot i is read again and the
            // bound tracks the smaller store. For size 3 with a match at slot 0, the loop removes
            // it, resets i to 0 and size to 2, and continues from slot 0.
            while (i < size) {
                if (collection.contains(MapCollections.this.getEntry(i, 1))) {
                    MapCollections.this.removeAt(i);
                    i--;
                    size--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        public final boolean retainAll(Collection<?> collection) {
            boolean z = false;
            int size = MapCollections.this.getSize();
            int i = 0;
            while (i < size) {
                // Same stepping as removeAll, but here the slots whose value is absent from the
                // collection are the ones removed.
                if (!collection.contains(MapCollections.this.getEntry(i, 1))) {
                    MapCollections.this.removeAt(i);
                    i--;
                    size--;
                    z = true;
                }
                i++;
            }
            return z;
        }

        public final int size() {
            return MapCollections.this.getSize();
        }

        public final Object[] toArray() {
            return MapCollections.this.toArrayHelper(1);
        }

        public final <T> T[] toArray(T[] tArr) {
            return MapCollections.this.toArrayHelperWithArray(tArr, 1);
        }
    }

    public MapCollections() {
    }

    /**
     * True when every element is a key of map; an empty collection gives true.
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        for (Object obj : collection) {
            if (!map.containsKey(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Set equality by size plus containsAll, as java.util.Set defines it; a NullPointerException
     * or ClassCastException from containsAll is treated as not equal.
     */
    public static <T> boolean equalsSet(Set<T> set, Object obj) {
        if (set == obj) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Set set2 = (Set) obj;
        try {
            if (set.size() == set2.size()) {
                if (set.containsAll(set2)) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        } catch (ClassCastException unused2) {
            return false;
        }
    }

    /**
     * Removes each element as a key and reports whether the map's size changed; duplicates or
     * absent keys simply remove nothing.
     */
    public static <K, V> boolean removeAllFromMap(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        for (Object obj : collection) {
            map.remove(obj);
        }
        return size != map.size();
    }

    public static <K, V> boolean retainAllInMap(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        // Walks the map's own key iterator and drops keys not in collection through it.remove,
        // then reports whether the size changed.
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    public abstract void clear2();

    /**
     * Reads one slot: column 0 is the key and column 1 the value, the layout every view here
     * depends on.
     */
    public abstract Object getEntry(int i, int i2);

    public abstract Map<K, V> getMap();

    public abstract int getSize();

    public Set<Map.Entry<K, V>> getEntrySet() {
        if (this.entrySet == null) {
            this.entrySet = new EntrySet();
        }
        return this.entrySet;
    }

    public Set<K> getKeySet() {
        if (this.keySet == null) {
            this.keySet = new KeySet();
        }
        return this.keySet;
    }

    public Collection<V> getValues() {
        if (this.values == null) {
            this.values = new ValuesCollection();
        }
        return this.values;
    }

    /**
     * Both lookups must return a negative number when nothing matches; callers treat any value
     * below 0 as absent.
     */
    public abstract int indexOfKey(Object obj);

    public abstract int indexOfValue(Object obj);

    public abstract void put(K k, V v);

    public abstract void removeAt(int i);

    public abstract V setValueAt(int i, V v);

    /**
     * Copies one column into a fresh Object array of exactly getSize() slots; i picks the column.
     */
    public Object[] toArrayHelper(int i) {
        int size = getSize();
        Object[] objArr = new Object[size];
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i2] = getEntry(i2, i);
        }
        return objArr;
    }

    public <T> T[] toArrayHelperWithArray(T[] tArr, int i) {
        int size = getSize();
        // A too-small array is replaced with a new one of the same component type and exact size,
        // made through reflection.
        if (tArr.length < size) {
            tArr = (T[]) ((Object[]) Array.newInstance(tArr.getClass().getComponentType(), size));
        }
        for (int i2 = 0; i2 < size; i2++) {
            tArr[i2] = (T) getEntry(i2, i);
        }
        // A larger array gets null just past the last element, per Collection.toArray: with length
        // 5 and size 3, slots 0 to 2 hold data, slot 3 is null and slot 4 is left as it was.
        if (tArr.length > size) {
            tArr[size] = null;
        }
        return tArr;
    }
}
