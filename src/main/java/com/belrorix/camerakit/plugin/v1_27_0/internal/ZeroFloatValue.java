/*
 * Value type whose only state is the constant 0.0f, so equality rests only on the exact runtime
 * class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroFloatValue {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ZeroFloatValue.class != obj.getClass()) {
            return false;
        }
        ZeroFloatValue zeroFloatValue = (ZeroFloatValue) obj;
        // Comparing 0.0f with itself is always true, so any two ZeroFloatValue instances are
        // equal.
        if (0.0f == 0.0f || Float.compare(0.0f, 0.0f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Float.floatToIntBits(0.0f) is 0, so every instance hashes to 16337, which matches equals
        // treating all instances as equal.
        return 16337 + Float.floatToIntBits(0.0f);
    }
}
