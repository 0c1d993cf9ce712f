/*
 * Immutable set backed by an element array for iteration and an open-addressing hash table for
 * lookup, with size and hash code fixed at construction. EMPTY has no hash table, so contains on
 * it is always false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ImmutableObjectSet extends ImmutableCollection2 {
    public static final ImmutableObjectSet EMPTY = new ImmutableObjectSet(new Object[0], 0, null, 0, 0);

    public final transient Object[] elements;
    public final transient Object[] hashTable;
    public final transient int hashMask;
    public final transient int hashCodeValue;
    public final transient int size;

    public ImmutableObjectSet(Object[] elements, int hashCode,
            Object[] hashTable, int hashMask, int size) {
        this.elements = elements;
        this.hashTable = hashTable;
        this.hashMask = hashMask;
        this.hashCodeValue = hashCode;
        this.size = size;
    }

    @Override
    public final int copyInto(int offset, Object[] array) {
        // Copies size elements into array starting at offset and returns the next free index:
        // offset 2 with size 3 returns 5.
        System.arraycopy(elements, 0, array, offset, size);
        return offset + size;
    }

    @Override
    public final boolean contains(Object element) {
        // contains uses linear probing: with hashMask 7 and a scrambled hash of 13, probing starts
        // at slot 5, moves to 6 and 7, then wraps to 0 through the mask. A null slot means absent,
        // and the loop relies on the table always holding one. A null element is never contained.
        Object[] table = hashTable;
        if (element != null && table != null) {
            int hash = HashMixer.scrambleHashCode(element.hashCode());

            while (true) {
                hash &= hashMask;
                Object current = table[hash];

                if (current == null) {
                    return false;
                }
                if (current.equals(element)) {
                    return true;
                }

                hash++;
            }
        }

        return false;
    }

    @Override
    public final boolean hasKnownSize() {
        return false;
    }

    @Override
    public final ImmutableProtoList asList() {
        Object[] elements = this.elements;
        return ImmutableProtoList.wrapArray(size, elements);
    }

    @Override
    public final int hashCode() {
        return hashCodeValue;
    }

    @Override
    public final ReadOnlyIterator iterator() {
        return createAsList().listIterator(0);
    }

    @Override
    public final int size() {
        return size;
    }
}
