/*
 * An immutable pair of a key and a duration with value equality. The key may be null: equals and
 * hashCode treat two null keys as equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * How long the work for one key took, in milliseconds.
 */
public final class ElapsedTime {
    public final NonBlankText key;
    public final long durationMs;

    public ElapsedTime(NonBlankText key, long durationMs) {
        this.key = key;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElapsedTime)) {
            return false;
        }
        ElapsedTime that = (ElapsedTime) other;
        // The duration is compared first, and keys are compared null-safely.
        return this.durationMs == that.durationMs && (this.key == null ? that.key == null : this.key.equals(that.key));
    }

    @Override
    public final int hashCode() {
        // Example: a null key with durationMs 5 hashes to 0*31 + Long.hashCode(5) = 5.
        return (this.key == null ? 0 : this.key.hashCode()) * 31 + Long.hashCode(this.durationMs);
    }

    @Override
    public final String toString() {
        return "ElapsedTime(key=" + this.key + ", durationMs=" + this.durationMs + ')';
    }
}
