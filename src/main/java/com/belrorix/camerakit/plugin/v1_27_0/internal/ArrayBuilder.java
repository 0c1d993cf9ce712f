/*
 * Growable object array behind a collection builder. append rejects null elements, calls
 * ensureCapacity to grow or unshare contents, and stores the element at index size. The shared
 * flag makes the next write copy the array first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public abstract class ArrayBuilder extends CollectionBuilder {
    // Set when contents may be referenced elsewhere and must be copied before the next write.
    public boolean shared;
    public Object[] contents;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        CollectionChecks.checkNonnegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public ArrayBuilder add(Object element) {
        append(element);
        return this;
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] contents = this.contents;
        if (contents.length >= minCapacity) {
            if (!shared) return;
            this.contents = contents.clone();
        } else {
            int oldCapacity = contents.length;
            if (minCapacity < 0) throw new AssertionError("cannot store more than MAX_VALUE elements");
            // Capacity grows by about half plus one, so 4 becomes 7. If that still falls short, as
            // with minCapacity 20, it jumps to the next power of two: highestOneBit(19) << 1 = 32.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            if (newCapacity < 0) newCapacity = Integer.MAX_VALUE;
            this.contents = Arrays.copyOf(contents, newCapacity);
        }
        shared = false;
    }

    public final void append(Object e) {
        // getClass() throws on null, so a null element fails before any growth or write.
        e.getClass();
        ensureCapacity(size + 1);
        contents[size++] = e;
    }
}
