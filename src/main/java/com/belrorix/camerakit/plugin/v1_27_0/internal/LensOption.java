/*
 * Holds an immutable pair with value equality; either element may be null, and both equals and
 * hashCode accept null as an ordinary value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Two values kept together; equal when both are equal.
 */
public final class LensOption {
    public final Object first;
    public final Object second;

    public LensOption(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object getFirst() {
        return this.first;
    }

    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensOption)) {
            return false;
        }
        LensOption other = (LensOption) obj;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    @Override
    public final int hashCode() {
        // A null element counts as 0, so (null, null) hashes to 0, and equal pairs always give
        // equal hashes because both sides use the elements' own hashCode.
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ')';
    }
}
