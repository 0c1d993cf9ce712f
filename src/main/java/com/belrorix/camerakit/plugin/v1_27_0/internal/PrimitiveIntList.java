/*
 * Growable list of primitive ints behind the List interface: getInt and addInt avoid boxing, while
 * get, add, set and remove box and unbox. Every mutating call first passes ensureMutable from
 * ProtoListBase, and structural changes bump modCount. A frozen list is changed only through a
 * copy made by mutableCopyWithCapacity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Repeated int32/enum field held in an int array; only the first size slots are elements.
 */
public final class PrimitiveIntList extends ProtoListBase implements java.util.RandomAccess {
    /**
     * Shared zero-length list, frozen so it can never be filled.
     */
    public static final PrimitiveIntList EMPTY;

    static {
        EMPTY = new PrimitiveIntList(new int[0], 0);
        EMPTY.isMutable = false;
    }

    public int[] array;
    public int size;

    public PrimitiveIntList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final PrimitiveIntList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new PrimitiveIntList(Arrays.copyOf(array, capacity), size);
    }

    public final int getInt(int index) {
        checkIndex(index);
        return array[index];
    }

    @Override
    public final Object get(int index) {
        return getInt(index);
    }

    @Override
    public final int size() {
        return size;
    }

    public final void addInt(int element) {
        ensureMutable();
        if (size == array.length) {
            // Grows by half plus one, so capacities go 0, 1, 2, 4, 7, 11.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        array[size++] = element;
        modCount++;
    }

    @Override
    public final boolean add(Object element) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for anything that is not an Integer.
        addInt((Integer) element);
        return true;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        int previous = array[index];
        array[index] = (Integer) element;
        return previous;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int value = array[index];
        // Elements after index shift one slot left; removing the last element needs no copy.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
    }
}
