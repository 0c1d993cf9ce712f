package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Builds an immutable map; entries keep the order they were put in, and a repeated key makes
 * build throw.
 */
public final class MapBuilder {
    public Object[] keysAndValues;
    public int size;

    public MapBuilder(int initialCapacity) {
        this.keysAndValues = new Object[2 * initialCapacity];
    }

    /** Makes room for minCapacity entries, growing by half again plus one or more. */
    public final void ensureCapacity(int minCapacity) {
        if (2 * minCapacity > this.keysAndValues.length) {
            int oldCapacity = this.keysAndValues.length / 2;
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            this.keysAndValues = Arrays.copyOf(this.keysAndValues, 2 * newCapacity);
        }
    }

    public final MapBuilder put(Object key, Object value) {
        ensureCapacity(this.size + 1);
        this.keysAndValues[2 * this.size] = key;
        this.keysAndValues[2 * this.size + 1] = value;
        this.size++;
        return this;
    }

    /** The map takes a copy, so later puts leave it unchanged. */
    public final ImmutableMap2 build() {
        return ArrayImmutableMap.create(this.size, Arrays.copyOf(this.keysAndValues, 2 * this.size));
    }
}
