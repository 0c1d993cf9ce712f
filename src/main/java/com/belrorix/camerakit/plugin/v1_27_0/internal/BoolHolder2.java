/*
 * Immutable holder for one boolean with value-based equality, plus a shared FALSE instance for
 * reuse.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BoolHolder2 {

    public final boolean value;

    public static final BoolHolder2 FALSE = new BoolHolder2(false);

    public BoolHolder2(boolean value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || BoolHolder2.class != obj.getClass()) {
            return false;
        }
        return this.value == ((BoolHolder2) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hash is 1 for false and 0 for true, which agrees with equals because equal holders carry
        // the same value.
        return !this.value ? 1 : 0;
    }
}
