/*
 * Immutable pair with value equality, so it can serve as a map key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Two values, read as fields or through first() and second().
 */
public final class Tuple2 {
    public final Object first;
    public final Object second;

    public Tuple2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object first() {
        return this.first;
    }

    public final Object second() {
        return this.second;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Tuple2 whose two slots match by Preconditions5.areEqual, so (1, 2)
        // and (2, 1) differ.
        return other instanceof Tuple2 && Preconditions5.areEqual(this.first, ((Tuple2) other).first)
                && Preconditions5.areEqual(this.second, ((Tuple2) other).second);
    }

    @Override
    public final int hashCode() {
        // A null slot counts as 0; if first hashes to 1 and second to 2, the result is 1 * 31 + 2
        // = 33.
        return (this.first == null ? 0 : this.first.hashCode()) * 31 + (this.second == null ? 0 : this.second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
