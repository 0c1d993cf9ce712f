/*
 * Keeps values keyed by start position in a SparseArray, with currentIndex caching the last lookup
 * so nearby keys move the cursor only a few steps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseArray;

public final class SparseValueTracker {
    public final SparseArray values;
    public final ValueConsumer consumer;
    public int currentIndex;

    public SparseValueTracker(ValueConsumer consumer) {
        values = new SparseArray<>();
        this.consumer = consumer;
        currentIndex = -1;
    }

    // Hands every value whose successor starts at or before the key to the consumer and drops it.
    public final void flushBefore(int key) {
        // Removal shifts the next entry into index 0, so index stays 0; with keys 0, 10, 20 and
        // key 12, only the entry at 0 is consumed, and currentIndex drops by one to keep pointing
        // at the same entry.
        int index = 0;
        while (index < values.size() - 1 && key >= values.keyAt(index + 1)) {
            consumer.accept(values.valueAt(index));
            values.removeAt(index);
            if (currentIndex > 0) {
                --currentIndex;
            }
        }

    }

    /**
     * Returns the entry with the largest start not above key, or the first entry when key is below
     * every start; with starts 0, 10, 20, key 15 lands on 10.
     */
    public final Object getValueForKey(int key) {
        if (currentIndex == -1) {
            currentIndex = 0;
        }

        while (currentIndex > 0 && key < values.keyAt(currentIndex)) {
            --currentIndex;
        }

        while (currentIndex < values.size() - 1 && key >= values.keyAt(currentIndex + 1)) {
            ++currentIndex;
        }

        return values.valueAt(currentIndex);
    }
}
