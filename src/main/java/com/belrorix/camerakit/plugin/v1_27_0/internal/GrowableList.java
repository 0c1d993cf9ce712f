/*
 * An array-backed random-access list that tracks its size separately from its array capacity.
 * Every mutator calls ensureMutable first and bumps modCount, while reads such as get and size
 * work even on a frozen list. When the array is full it grows to count × 3 / 2 + 1; for example, 4
 * grows to 7 and 0 grows to 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableList extends ProtoListBase implements RandomAccess {

    public static final GrowableList EMPTY;

    public Object[] array;
    public int count;

    static {
        GrowableList emptyList = new GrowableList(0, new Object[0]);
        EMPTY = emptyList;
        // EMPTY is frozen, so every mutator fails at ensureMutable.
        emptyList.isMutable = false;
    }

    /**
     * The array is stored without copying, and count must not exceed its length.
     */
    public GrowableList(int count, Object[] array) {
        this.array = array;
        this.count = count;
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        if (index < 0 || index > this.count) {
            StringBuilder message = MessageBuilders.of("Index:", index, ", Size:");
            message.append(this.count);
            throw new IndexOutOfBoundsException(message.toString());
        }
        Object[] current = this.array;
        // When there is spare room, elements from index onward move right by one in place.
        if (this.count < current.length) {
            System.arraycopy(current, index, current, index + 1, this.count - index);
        } else {
            // When the array is full, the prefix and the shifted suffix are copied into a new
            // larger array, so the gap at index is left open for the element.
            Object[] grown = new Object[((this.count * 3) / 2) + 1];
            System.arraycopy(current, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, index + 1, this.count - index);
            this.array = grown;
        }
        this.array[index] = element;
        this.count++;
        this.modCount++;
    }

    @Override
    public final Object get(int index) {
        if (index >= 0 && index < this.count) {
            return this.array[index];
        }
        StringBuilder message = MessageBuilders.of("Index:", index, ", Size:");
        message.append(this.count);
        throw new IndexOutOfBoundsException(message.toString());
    }

    @Override
    public final IndexedList mutableCopyWithCapacity(int capacity) {
        // The capacity must be at least count; the copy gets its own array, padded with nulls up
        // to the new capacity, so later changes to either list do not affect the other.
        if (capacity < this.count) {
            throw new IllegalArgumentException();
        }
        Object[] copy = Arrays.copyOf(this.array, capacity);
        return new GrowableList(this.count, copy);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        if (index < 0 || index >= this.count) {
            StringBuilder message = MessageBuilders.of("Index:", index, ", Size:");
            message.append(this.count);
            throw new IndexOutOfBoundsException(message.toString());
        }
        Object[] current = this.array;
        Object removed = current[index];
        int size = this.count;
        // Nothing is shifted when the last element is removed; count simply drops by one.
        if (index < size - 1) {
            System.arraycopy(current, index + 1, current, index, (size - index) - 1);
        }
        this.count--;
        this.modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        if (index < 0 || index >= this.count) {
            StringBuilder message = MessageBuilders.of("Index:", index, ", Size:");
            message.append(this.count);
            throw new IndexOutOfBoundsException(message.toString());
        }
        Object[] current = this.array;
        Object previous = current[index];
        current[index] = element;
        this.modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int size = this.count;
        Object[] current = this.array;
        // For an append the array grows only when count equals its length, and the element then
        // goes into slot count.
        if (size == current.length) {
            this.array = Arrays.copyOf(current, ((size * 3) / 2) + 1);
        }
        this.array[this.count++] = element;
        this.modCount++;
        return true;
    }
}
