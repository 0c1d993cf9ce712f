package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * The most recent entries, at most capacity of them; callers lock on this instance.
 */
public final class CacheMap2 {
    public final int capacity;
    public final ArrayDeque<Object> entries;

    public CacheMap2(int capacity) {
        this.capacity = capacity;
        this.entries = new ArrayDeque<>(capacity);
    }

    /** Keeps entry as the most recent one, dropping the oldest past capacity. */
    public synchronized void emit(Object entry) {
        if (entries.size() == capacity) {
            entries.removeFirst();
        }
        entries.addLast(entry);
    }

    @Override
    public synchronized String toString() {
        return entries.toString();
    }
}
