package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * A map that keeps the hashes of its keys in a sorted array and its keys and values
 * in a parallel array, to use less memory than a {@link java.util.HashMap}.
 *
 * <p>Lookups require a binary search over the hashes, and adds and removes require
 * inserting and deleting entries in the arrays. Arrays for a capacity of 4 or 8
 * entries are pooled and reused across instances.</p>
 *
 * <p>It is possible to iterate over the items in this container using
 * {@link #keyAt(int)} and {@link #valueAt(int)}.</p>
 */
public class HashArrayMap<K, V> {
    /** Pooled key/value arrays for a capacity of 4, chained through slot 0. */
    public static Object[] smallArrayPool;
    /**
     * Number of arrays in the capacity-4 pool; recycle stops adding at 10.
     */
    public static int smallArrayPoolSize;
    /** Pooled key/value arrays for a capacity of 8, chained through slot 0. */
    public static Object[] baseArrayPool;
    /**
     * Number of arrays in the capacity-8 pool; recycle stops adding at 10.
     */
    public static int baseArrayPoolSize;

    /**
     * Creates a new HashArrayMap containing no mappings.
     */
    public HashArrayMap() {
        // Starts on the shared empty arrays, so nothing is allocated until the first put.
        hashes = ArrayHelpers.EMPTY_INTS;
        keyValues = ArrayHelpers.EMPTY_OBJECTS;
        count = 0;
    }

    /**
     * A pooled key/value array carries the next pooled array in slot 0 and its hashes array in
     * slot 1. Both slots are nulled before use. Any other size is allocated fresh: size 6 gives 6
     * hashes and 12 key/value slots.
     */
    @SuppressWarnings("ReferenceEquality")
    private void allocate(int size) {
        // Reuse a pooled array pair when one of the cached capacities is requested.
        if (size == 8) {
            synchronized (ArrayMapLock.class) {
                if (baseArrayPool != null) {
                    final Object[] array = baseArrayPool;
                    keyValues = array;
                    baseArrayPool = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    // Clear the pool links so the new owner never reads them as a key or value.
                    array[1] = null;
                    array[0] = null;
                    baseArrayPoolSize--;
                    return;
                }
            }
        } else if (size == 4) {
            synchronized (ArrayMapLock.class) {
                if (smallArrayPool != null) {
                    final Object[] array = smallArrayPool;
                    keyValues = array;
                    smallArrayPool = (Object[]) array[0];
                    hashes = (int[]) array[1];
                    array[1] = null;
                    array[0] = null;
                    smallArrayPoolSize--;
                    return;
                }
            }
        }

        hashes = new int[size];
        keyValues = new Object[size << 1];
    }

    /**
     * An out-of-bounds index here means the arrays changed during the search, so it is reported as
     * a concurrent modification. A negative result means the hash is absent.
     */
    public static int binarySearchHashes(final int[] hashes, final int size, final int hash) {
        try {
            return ArrayHelpers.binarySearch(hashes, size, hash);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Only arrays whose hashes length is 4 or 8 are pooled, at most 10 of each; others are
     * dropped. Slots 2 to 2*size-1 are nulled so pooled arrays hold no stale references. Slots 0
     * and 1 are overwritten with the pool link.
     */
    @SuppressWarnings("ReferenceEquality")
    public static void recycle(final int[] hashes, final Object[] array, final int size) {
        if (hashes.length == 8) {
            synchronized (ArrayMapLock.class) {
                if (baseArrayPoolSize < 10) {
                    array[0] = baseArrayPool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    baseArrayPool = array;
                    baseArrayPoolSize++;
                }
            }
        } else if (hashes.length == 4) {
            synchronized (ArrayMapLock.class) {
                if (smallArrayPoolSize < 10) {
                    array[0] = smallArrayPool;
                    array[1] = hashes;
                    for (int i = (size << 1) - 1; i >= 2; i--) {
                        array[i] = null;
                    }
                    smallArrayPool = array;
                    smallArrayPoolSize++;
                }
            }
        }
    }

    /**
     * Ensures capacity is at least equal to the specified minimumCapacity.
     */
    public void ensureCapacity(final int minimumCapacity) {
        // Only grows, never shrinks. A count change during the copy is reported as a concurrent
        // modification.
        final int oldSize = count;
        final int[] oldHashes = hashes;
        if (oldHashes.length < minimumCapacity) {
            final Object[] array = keyValues;
            allocate(minimumCapacity);
            if (count > 0) {
                System.arraycopy(oldHashes, 0, hashes, 0, oldSize);
                System.arraycopy(array, 0, keyValues, 0, oldSize << 1);
            }
            // Old arrays return to the pool only after their contents have been copied out.
            recycle(oldHashes, array, oldSize);
        }
        if (count != oldSize) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Removes all mappings from the map.
     */
    public void clear() {
        // Fields are reset before recycling, so the map never points at an array that is already
        // in the pool.
        if (count > 0) {
            final int[] ohashes = hashes;
            final Object[] okeyValues = keyValues;
            final int osize = count;
            hashes = ArrayHelpers.EMPTY_INTS;
            keyValues = ArrayHelpers.EMPTY_OBJECTS;
            count = 0;
            recycle(ohashes, okeyValues, osize);
        }
        if (count > 0) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Returns {@code true} if the key exists in the array. This is equivalent to
     * {@link #indexOfKey(Object)} >= 0.
     *
     * @param key The key to search for.
     * @return Returns true if the key exists, else false.
     */
    public boolean containsKey(final Object key) {
        return indexOfKey(key) >= 0;
    }

    /**
     * Returns {@code true} if the value exists in the array. This is equivalent to
     * {@link #indexOfValue(Object)} >= 0.
     *
     * @param value The value to search for.
     * @return Returns true if the value exists, else false.
     */
    public boolean containsValue(final Object value) {
        return indexOfValue(value) >= 0;
    }

    /**
     * Returns the index of a key in the set.
     *
     * @param key The key to search for.
     * @param hash The hash of the key to search for.
     * @return Returns the index of the key if it exists, else a negative integer.
     */
    public int indexOfKeyAndHash(final Object key, final int hash) {
        // Key must be non-null. Keys sharing a hash sit next to each other, so the search scans
        // that run in both directions. For a run at 2..4 with no match, this returns ~5 = -6.
        final int N = count;
        if (N == 0) {
            return -1;
        }
        int index = binarySearchHashes(hashes, N, hash);

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index;
        }

        // If the key at the returned index matches, that's what we want.
        if (key.equals(keyValues[index << 1])) {
            return index;
        }

        // Search for a matching key after the index.
        int end;
        for (end = index + 1; end < N && hashes[end] == hash; end++) {
            if (key.equals(keyValues[end << 1])) {
                return end;
            }
        }

        // Search for a matching key before the index.
        int i = index - 1;
        for (; i >= 0 && hashes[i] == hash; i--) {
            if (key.equals(keyValues[i << 1])) {
                return i;
            }
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of all
        // hashes matching since we'll be inserting this at the end of
        // them.
        return ~end;
    }

    /**
     * Returns the index of a key in the map, or a negative number if the key
     * is not present.
     */
    public int indexOfKey(final Object key) {
        // Null keys are stored with hash 0 and matched by identity.
        return key == null ? indexOfNull() : indexOfKeyAndHash(key, key.hashCode());
    }

    /**
     * Returns the index of the null key in the map.
     *
     * @return Returns the index of the null key if it exists, else a negative integer.
     */
    public int indexOfNull() {
        final int N = count;
        if (N == 0) {
            return -1;
        }
        // Non-null keys whose hashCode is 0 share this run with the null key, so each slot is
        // checked for null.
        int index = binarySearchHashes(hashes, N, 0);

        // If the hash code wasn't found, then we have no entry for this key.
        if (index < 0) {
            return index;
        }

        // If the key at the returned index matches, that's what we want.
        if (keyValues[index << 1] == null) {
            return index;
        }

        // Search for a matching key after the index.
        int end;
        for (end = index + 1; end < N && hashes[end] == 0; end++) {
            if (keyValues[end << 1] == null) {
                return end;
            }
        }

        // Search for a matching key before the index.
        int i = index - 1;
        for (; i >= 0 && hashes[i] == 0; i--) {
            if (keyValues[i << 1] == null) {
                return i;
            }
        }

        // Key not found -- return negative value indicating where a
        // new entry for this key should go.  We use the end of all
        // hashes matching since we'll be inserting this at the end of
        // them.
        return ~end;
    }

    /**
     * Returns whether the object is equal to this HashArrayMap.
     * Two maps are equal if they contain the same key/value mappings.
     */
    @Override
    public boolean equals(final Object object) {
        // Also compares against any java.util.Map. A null value needs containsKey to tell a null
        // mapping from a missing key. NullPointerException or ClassCastException from the other
        // map's lookups counts as not equal.
        if (this == object) {
            return true;
        }
        if (object instanceof HashArrayMap) {
            HashArrayMap<?, ?> map = (HashArrayMap<?, ?>) object;
            if (size() != map.size()) {
                return false;
            }

            try {
                for (int i = 0; i < count; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
            return true;
        } else if (object instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) object;
            if (size() != map.size()) {
                return false;
            }

            try {
                for (int i=0; i<count; i++) {
                    K key = keyAt(i);
                    V mine = valueAt(i);
                    Object theirs = map.get(key);
                    if (mine == null) {
                        if (theirs != null || !map.containsKey(key)) {
                            return false;
                        }
                    } else if (!mine.equals(theirs)) {
                        return false;
                    }
                }
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns the value for a key in the set.
     *
     * @param key The key to search for.
     * @return Returns the value if it exists, else null.
     */
    public V get(final Object key) {
        final int index = indexOfKey(key);
        return index >= 0 ? (V) keyValues[(index << 1) + 1] : null;
    }

    /**
     * Returns an index for which {@link #valueAt} would return the
     * specified value, or -1 if no key maps to it.
     * Beware that this is a linear search, unlike lookups by key,
     * and that multiple keys can map to the same value and this will
     * find only one of them. Values are compared using {@code equals}.
     */
    public int indexOfValue(final Object value) {
        // N counts array slots, and values sit at odd slots; slot 5 maps to index 2.
        final int N = count*2;
        final Object[] kv = keyValues;
        if (value == null) {
            for (int i = 1; i < N; i += 2) {
                if (kv[i] == null) {
                    return i>>1;
                }
            }
        } else {
            for (int i = 1; i < N; i += 2) {
                if (value.equals(kv[i])) {
                    return i>>1;
                }
            }
        }
        return -1;
    }

    @Override
    public int hashCode() {
        // Sums key hash XOR value hash per entry, the java.util.Map convention, so the result does
        // not depend on order. The stored hash makes a null key contribute 0.
        final int[] hashes = this.hashes;
        final Object[] array = keyValues;
        int h = 0;
        for (int i = 0, v = 1, s = count; i < s; v += 2, i++) {
            Object value = array[v];
            h += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return h;
    }

    /**
     * Return the key at the given index in the array.
     * @param index The desired index, must be between 0 and {@link #size()}-1.
     * @return Returns the key stored at the given index.
     */
    public K keyAt(final int index) {
        return (K) keyValues[index << 1];
    }

    /**
     * Returns {@code true} if the array contains no items.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    /**
     * Remove the key/value mapping at the given index.
     * @param index The desired index, must be between 0 and {@link #size()}-1.
     * @return Returns the value that was stored at this index.
     */
    @SuppressWarnings("ReferenceEquality")
    public V removeAt(final int index) {
        // Index must be below size(); the returned value is read before any arrays move.
        final Object old = keyValues[(index << 1) + 1];
        final int osize = count;
        final int nsize;
        // Removing the last entry returns the arrays to the pool and switches to the shared empty
        // ones.
        if (osize <= 1) {
            // Now empty.
            recycle(hashes, keyValues, osize);
            hashes = ArrayHelpers.EMPTY_INTS;
            keyValues = ArrayHelpers.EMPTY_OBJECTS;
            nsize = 0;
        } else {
            nsize = osize - 1;
            final int[] ohashes = hashes;
            final Object[] okeyValues = keyValues;

            // Shrinks when capacity exceeds 8 and entries fall below a third of it. The new
            // capacity is 1.5 times the old count, at least 8: capacity 30 with 9 entries gives
            // 13.
            if (ohashes.length > 8 && osize < ohashes.length/3) {
                // Shrunk enough to reduce size of arrays.  We don't allow it to
                // shrink smaller than 8 entries.
                final int n = osize > 8 ? (osize + (osize>>1)) : 8;

                allocate(n);

                if (osize != count) {
                    throw new ConcurrentModificationException();
                }

                // Copy the entries before index, then the entries after it, moved down one slot.
                if (index > 0) {
                    System.arraycopy(ohashes, 0, hashes, 0, index);
                    System.arraycopy(okeyValues, 0, keyValues, 0, index << 1);
                }
                if (index < nsize) {
                    System.arraycopy(ohashes, index + 1, hashes, index, nsize - index);
                    System.arraycopy(okeyValues, (index + 1) << 1, keyValues, index << 1,
                            (nsize - index) << 1);
                }
            } else {
                // Shift in place, then null the freed last slot so it keeps no references.
                if (index < nsize) {
                    System.arraycopy(hashes, index + 1, hashes, index, nsize - index);
                    System.arraycopy(keyValues, (index + 1) << 1, keyValues, index << 1,
                            (nsize - index) << 1);
                }
                // Clear the slot that is no longer in use.
                keyValues[nsize << 1] = null;
                keyValues[(nsize << 1) + 1] = null;
            }
        }
        if (osize != count) {
            throw new ConcurrentModificationException();
        }
        count = nsize;
        return (V) old;
    }

    /**
     * Sets the value at an index.
     * @see {@link #keyAt}
     */
    public V setValueAt(final int index, final V value) {
        // Checks index only against the array length, not count, so the caller must keep it below
        // size().
        final int i1 = (index << 1) + 1;
        final Object[] kv = keyValues;
        final Object old = kv[i1];
        kv[i1] = value;
        return (V) old;
    }

    /**
     * Return the value at the given index in the array.
     * @param index The desired index, must be between 0 and {@link #size()}-1.
     * @return Returns the value stored at the given index.
     */
    public V valueAt(final int index) {
        return (V) keyValues[(index << 1) + 1];
    }

    /**
     * Add a new value to the array.
     * @param key The key to reference this value.
     * @param value The value to store for the given key.
     * @return Returns the old value that was stored for the given key, or null if there
     * was no such key.
     */
    @SuppressWarnings("ReferenceEquality")
    public V put(final K key, final V value) {
        // Null keys use hash 0. An existing key has its value replaced in place, and the old value
        // is returned.
        final int osize = count;
        final int hash;
        int index;
        if (key == null) {
            hash = 0;
            index = indexOfNull();
        } else {
            hash = key.hashCode();
            index = indexOfKeyAndHash(key, hash);
        }
        if (index >= 0) {
            index = (index<<1) + 1;
            final Object old = keyValues[index];
            keyValues[index] = value;
            return (V) old;
        }

        index = ~index;
        if (osize >= hashes.length) {
            // Growth steps: below 4 goes to 4, below 8 goes to 8, otherwise 1.5 times; 8 grows to
            // 12, then 18.
            final int n = osize >= 8 ? (osize+(osize>>1))
                    : (osize >= 4 ? 8 : 4);

            final int[] ohashes = hashes;
            final Object[] okeyValues = keyValues;
            allocate(n);

            if (osize != count) {
                throw new ConcurrentModificationException();
            }

            if (hashes.length > 0) {
                System.arraycopy(ohashes, 0, hashes, 0, ohashes.length);
                System.arraycopy(okeyValues, 0, keyValues, 0, okeyValues.length);
            }
            recycle(ohashes, okeyValues, osize);
        }

        // Open a slot at index by shifting later entries right, keeping hashes sorted.
        if (index < osize) {
            System.arraycopy(hashes, index, hashes, index + 1, osize - index);
            System.arraycopy(keyValues, index << 1, keyValues, (index + 1) << 1, (count - index) << 1);
        }

        // Any change to count since the start, or an index beyond capacity, means another thread
        // modified the map.
        if (osize != count || index >= hashes.length) {
            throw new ConcurrentModificationException();
        }

        hashes[index] = hash;
        keyValues[index<<1] = key;
        keyValues[(index<<1)+1] = value;
        count++;
        return null;
    }

    /**
     * Remove an existing key from the array.
     * @param key The key to remove.
     * @return Returns the value previously stored under the given key, or null if there
     * was no such key.
     */
    public V remove(final Object key) {
        final int index = indexOfKey(key);
        if (index >= 0) {
            return removeAt(index);
        }
        return null;
    }

    /**
     * Return the number of items in this array.
     */
    public int size() {
        return count;
    }

    @Override
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        // Reserves about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(count * 28);
        buffer.append('{');
        for (int i=0; i<count; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            Object key = keyAt(i);
            // Prints a self-reference as "(this Map)" to avoid endless recursion.
            if (key != this) {
                buffer.append(key);
            } else {
                buffer.append("(this Map)");
            }
            buffer.append('=');
            Object value = valueAt(i);
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    /**
     * For i below count, hashes[i] is the hash of the key at keyValues[2i], whose value is at
     * 2i+1, and hashes is sorted ascending. Code writing these public fields must keep that.
     */
    public int[] hashes;
    public Object[] keyValues;
    public int count;

    /**
     * A capacity of 0 uses the shared empty arrays; 4 or 8 may take arrays from the pool.
     */
    @SuppressWarnings("ReferenceEquality")
    public HashArrayMap(final int capacity) {
        if (capacity == 0) {
            hashes = ArrayHelpers.EMPTY_INTS;
            keyValues = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            allocate(capacity);
        }
        count = 0;
    }
}
