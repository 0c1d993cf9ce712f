/*
 * Presents a SparseBooleanArray as a set of int keys, with bounds-checked access by index. From
 * API 24, equality and hashing delegate to the array; below that they are computed from the keys
 * in index order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseBooleanArray;

public final class BooleanKeySet {

    public final SparseBooleanArray flags;

    public BooleanKeySet(SparseBooleanArray sparseBooleanArray) {
        this.flags = sparseBooleanArray;
    }

    public int size() {
        return this.flags.size();
    }

    public int keyAt(int i) {
        int size = this.flags.size();
        // Rejects any index outside 0 to size-1 with IndexOutOfBoundsException.
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException();
        }
        return this.flags.keyAt(i);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanKeySet)) {
            return false;
        }
        BooleanKeySet other = (BooleanKeySet) obj;
        if (SampleConstants.SDK_INT < 24) {
            if (this.flags.size() != other.flags.size()) {
                return false;
            }
            // Compares keys position by position and ignores the stored boolean values.
            for (int i = 0; i < this.flags.size(); i++) {
                if (keyAt(i) != other.keyAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return this.flags.equals(other.flags);
    }

    public int hashCode() {
        if (SampleConstants.SDK_INT < 24) {
            int result = this.flags.size();
            for (int i = 0; i < this.flags.size(); i++) {
                // Example: keys 2 and 7 give a start of 2, then 2*31+2 = 64, then 64*31+7 = 1991.
                result = (result * 31) + keyAt(i);
            }
            return result;
        }
        return this.flags.hashCode();
    }
}
