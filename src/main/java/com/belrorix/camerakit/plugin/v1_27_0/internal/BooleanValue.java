/*
 * Wraps one value, which may be null, with value-based equals, hashCode and toString.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A value that is present; NoValue stands for its absence.
 */
public final class BooleanValue {
    public final Object value;

    public BooleanValue(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof BooleanValue && Preconditions5.areEqual(this.value, ((BooleanValue) other).value));
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, and toString shows a value of 5 as Some(5).
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Some(" + this.value + ')';
    }
}
