package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A growable ring buffer of ints; the capacity is always a power of two (mask = capacity - 1).
 * Callers empty it by setting head 0, tail -1 and size 0.
 */
public final class IntDeque {
    public int[] elements = new int[16];
    public int head;
    public int tail = -1;
    public int size;
    public int mask = 15;

    public final void addLast(int value) {
        if (size == elements.length) {
            int[] grown = new int[elements.length * 2];
            for (int i = 0; i < size; i++) {
                grown[i] = elements[(head + i) & mask];
            }
            elements = grown;
            head = 0;
            tail = size - 1;
            mask = grown.length - 1;
        }
        tail = (tail + 1) & mask;
        elements[tail] = value;
        size++;
    }
}
