/*
 * Values live in an array that starts at 32 slots and doubles when full. Only the first size slots
 * hold values, and get checks the index against size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Growable list of primitive longs.
 */
public final class LongList {
    public int size;
    public long[] values;

    public LongList() {
        this.values = new long[32];
    }

    public final void add(long value) {
        if (size == values.length) {
            // Growth goes from 32 to 64, then 128. The copy keeps existing values at their
            // indices.
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final long get(int index) {
        // Slots at or past size are unused, so the bound is size rather than the array length.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }
}
