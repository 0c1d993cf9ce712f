/*
 * Read-only map that keeps its entries as key, value pairs in one array and finds them through a
 * power-of-two table of entry indices, probing linearly. create checks for nulls and repeated keys
 * while it fills the table, so get only has to probe. The table always has more slots than
 * entries, so every probe meets an empty slot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * An immutable map over an array of alternating keys and values in insertion order, with an open
 * addressing hash table of entry indices for lookups. Keys and values may not be null.
 */
public final class ArrayImmutableMap extends ImmutableMap2 {
    /**
     * Has no table; get returns null for it through the null-table check.
     */
    public static final ArrayImmutableMap EMPTY = new ArrayImmutableMap(null, new Object[0], 0);

    public final transient int[] hashTable;
    public final transient Object[] keysAndValues;
    public final transient int count;

    private ArrayImmutableMap(int[] hashTable, Object[] keysAndValues, int count) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.count = count;
    }

    /** The map of the first n pairs; IllegalArgumentException on a repeated key. */
    public static ArrayImmutableMap create(int n, Object[] keysAndValues) {
        if (n == 0) {
            return EMPTY;
        }
        // Gives between about two and four slots per entry: n = 3 gives highestOneBit(2) << 2 = 8
        // slots, and n = 5 gives 16. Because the size is a power of two, the mask works as a
        // modulus.
        int tableSize = Integer.highestOneBit(Math.max(n, 2) - 1) << 2;
        int mask = tableSize - 1;
        int[] hashTable = new int[tableSize];
        // -1 marks an empty slot because 0 is a valid entry index.
        Arrays.fill(hashTable, -1);
        for (int i = 0; i < n; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in ImmutableMap: " + key + "=" + value);
            }
            for (int h = HashMixer.scrambleHashCode(key.hashCode()); ; h++) {
                h &= mask;
                int previous = hashTable[h];
                if (previous == -1) {
                    hashTable[h] = i;
                    break;
                }
                // An equal key scrambles to the same start slot, so any earlier duplicate lies on
                // this probe path.
                if (keysAndValues[2 * previous].equals(key)) {
                    throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
                            + " and " + key + "=" + keysAndValues[2 * previous + 1]);
                }
            }
        }
        // The array is kept as passed, not copied, so later writes to it would show through get.
        return new ArrayImmutableMap(hashTable, keysAndValues, n);
    }

    @Override
    public final Object get(Object key) {
        // A null key can never be stored, so it misses at once.
        if (key == null || this.hashTable == null) {
            return null;
        }
        int mask = this.hashTable.length - 1;
        for (int h = HashMixer.scrambleHashCode(key.hashCode()); ; h++) {
            h &= mask;
            int index = this.hashTable[h];
            // An empty slot means the key is absent, because create would have placed it at or
            // before this slot.
            if (index == -1) {
                return null;
            }
            if (this.keysAndValues[2 * index].equals(key)) {
                return this.keysAndValues[2 * index + 1];
            }
        }
    }

    @Override
    public final int size() {
        // count is n, which may be less than half the array length when the array has spare room.
        return this.count;
    }
}
