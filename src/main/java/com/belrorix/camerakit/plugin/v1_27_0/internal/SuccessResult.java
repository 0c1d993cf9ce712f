/*
 * Wraps the value of a successful request. Two results are equal when their values compare equal
 * through Preconditions5.areEqual, and a null value hashes to 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A request that succeeded with value.
 */
public final class SuccessResult extends RequestResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof SuccessResult && Preconditions5.areEqual(this.value, ((SuccessResult) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ')';
    }
}
