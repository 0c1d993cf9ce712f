/*
 * Growable list of primitive longs backed by an array that doubles when full, with a compact clone
 * and a bracketed string form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LongArrayList implements Cloneable {
    public long[] values;
    public int size;

    public LongArrayList() {
        this(10);
    }

    public LongArrayList(int capacity) {
        // Capacity must be at least 1, because doubling a zero-length array would still leave no
        // slot for the first add.
        if(capacity < 1) throw new IllegalArgumentException("The capacity should be positive:" + capacity);
        this.values = new long[capacity];
        this.size = 0;
    }

    public final void add(long e) {
        final long[] values = this.values;
        // Example: at capacity 10 holding 10 elements, the eleventh add copies everything into a
        // 20-slot array.
        if(size + 1 > values.length) {
            final long[] _values = new long[values.length * 2];
            System.arraycopy(values, 0, _values, 0, values.length);
            this.values = _values;
        }
        this.values[size++] = e;
    }

    @Override
    public final Object clone() {
        // The copy's capacity equals the current size (at least 1), so a non-empty copy has no spare slots.
        final LongArrayList _new = new LongArrayList(Math.max(size, 1));
        System.arraycopy(values, 0, _new.values, 0, size);
        _new.size = size;
        return _new;
    }

    @Override
    public final String toString() {
        // Non-empty lists print comma-separated, for example [1, 2, 3].
        if(size == 0) return "[]";
        final StringBuilder buf = new StringBuilder();
        buf.append('[');
        buf.append(values[0]);
        for(int i = 1;i != size;i++) {
            buf.append(',').append(' ').append(values[i]);
        }
        buf.append(']');
        return buf.toString();
    }
}
