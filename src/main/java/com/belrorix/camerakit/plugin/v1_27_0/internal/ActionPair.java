/*
 * Holds two camera actions as a plain value, where equality, hashing and the string form use both
 * fields and treat a null previous as an ordinary value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The camera action before the current one, and the current one; previous is null for the first.
 */
public final class ActionPair {
    public final AbstractDefaultBase2 previous;
    public final AbstractDefaultBase2 current;

    public ActionPair(AbstractDefaultBase2 previous, AbstractDefaultBase2 current) {
        // Only current is checked, which lets equals and hashCode call it directly, while previous
        // may be null.
        Preconditions5.checkNotNullParameter(current, "current");
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPair)) {
            return false;
        }
        ActionPair other = (ActionPair) obj;
        return java.util.Objects.equals(this.previous, other.previous) && this.current.equals(other.current);
    }

    @Override
    public final int hashCode() {
        // Computes hash(previous) * 31 + hash(current); a null previous counts as 0, so a first
        // action hashes to current's hash alone.
        return java.util.Objects.hashCode(this.previous) * 31 + this.current.hashCode();
    }

    @Override
    public final String toString() {
        return "Actions(previous=" + this.previous + ", current=" + this.current + ')';
    }
}
