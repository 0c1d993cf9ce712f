/*
 * Immutable pair of an index and a flag with value equality. Two instances are equal only when
 * both fields match and the classes are identical.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IndexAndFlag {
    public final int index;
    public final boolean enabled;

    public IndexAndFlag(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj != null && IndexAndFlag.class == obj.getClass()) {
                IndexAndFlag indexAndFlag = (IndexAndFlag) obj;
                if (this.index != indexAndFlag.index || this.enabled != indexAndFlag.enabled) {
                    z = false;
                }
                return z;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal objects hash alike; index 3 with the flag enabled gives 3 * 31 + 1 = 94.
        return (this.index * 31) + (this.enabled ? 1 : 0);
    }
}
