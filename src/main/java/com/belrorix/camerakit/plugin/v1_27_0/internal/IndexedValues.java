package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexedValues {

    public final int[] values;
    public int mask;


    public IndexedValues() {
        values = new int[10];
    }


    /**
     * Returns the value at index 7 if it has been set, otherwise 65535.
     */
    public final int getLimit() {
        return ((mask & (1 << 7)) != 0)
                ? values[7]
                : 0xFFFF;
    }

    /**
     * Stores the value and marks the index as set; indices outside the array are ignored.
     */
    public final void set(int index, int value) {
        if ((index >= 0) && (index < values.length)) {
            mask = mask | (1 << index);
            values[index] = value;
        }
    }

}
