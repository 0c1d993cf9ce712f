package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.Set;

/**
 * Base of the immutable sets: no nulls, iteration in insertion order, equal to any Set with the
 * same elements. Subclasses name "is a view over a larger collection" hasKnownSize, isPartial or
 * isPartialView, and the list view asList, createAsList or asImmutableList.
 */
public abstract class ImmutableCollection2 extends ImmutableProtoCollection implements Set {
    private static final int MAX_TABLE_SIZE = 1 << 30;
    /**
     * Spliterator characteristics of every immutable set: immutable, no nulls, distinct.
     */
    public static final int DEFAULT_FLAGS = java.util.Spliterator.IMMUTABLE | java.util.Spliterator.NONNULL
            | java.util.Spliterator.DISTINCT;

    @Override
    public abstract ReadOnlyIterator iterator();

    public boolean hasKnownSize() {
        return false;
    }

    public boolean isPartial() {
        return false;
    }

    @Override
    public boolean isPartialView() {
        return hasKnownSize() || isPartial();
    }

    public ImmutableProtoList asList() {
        return createAsList();
    }

    public ImmutableProtoList createAsList() {
        return asImmutableList();
    }

    public ImmutableProtoList asImmutableList() {
        Object[] elements = toArray();
        return ImmutableProtoList.wrapArray(elements.length, elements);
    }

    @Override
    public final ImmutableProtoList createIterator() {
        return asList();
    }

    /** Whether hashCode costs no more than reading a field. */
    public boolean isHashCodeFast() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        try {
            return size() == set.size() && containsAll(set);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return SetHashing.hashCodeOf(this);
    }

    /**
     * The set of the first n elements, duplicates dropped after their first place. Reuses
     * elements as scratch space; a null element throws.
     */
    /**
     * Returns an immutable set that is not a view as it is; anything else is copied (duplicates
     * dropped, first occurrence kept, nulls rejected).
     */
    public static ImmutableCollection2 copyOf(java.util.Collection elements) {
        if (elements instanceof ImmutableCollection2 && !((ImmutableCollection2) elements).isPartialView()) {
            return (ImmutableCollection2) elements;
        }
        Object[] array = elements.toArray();
        return of(array.length, array);
    }

    public static ImmutableCollection2 of(int n, Object... elements) {
        if (n == 0) {
            return ImmutableObjectSet.EMPTY;
        }
        if (n == 1) {
            return new SingletonImmutableSet(elements[0]);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = elements[i];
            if (element == null) {
                throw new NullPointerException(IndexMessages.format("at index ", i));
            }
            int hash = element.hashCode();
            for (int j = HashMixer.scrambleHashCode(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    elements[uniques++] = element;
                    table[index] = element;
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break;
                }
            }
        }
        Arrays.fill(elements, uniques, n, null);
        if (uniques == 1) {
            return new SingletonImmutableSet(hashCode, elements[0]);
        }
        if (chooseTableSize(uniques) < tableSize / 2) {
            return of(uniques, elements);
        }
        Object[] uniqueElements = uniques < elements.length ? Arrays.copyOf(elements, uniques) : elements;
        return new ImmutableObjectSet(uniqueElements, hashCode, table, mask, uniques);
    }

    /** A power of two at least setSize / 0.7, so the hash table stays under 70% full. */
    private static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < (1 << 29)) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        Checks.checkArgument("collection too large", setSize < MAX_TABLE_SIZE);
        return MAX_TABLE_SIZE;
    }
}
