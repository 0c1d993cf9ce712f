/*
 * Groups three values, any of which may be null, into one value compared by content. equals and
 * hashCode both run over all three fields through Objects, so holders with equal parts are equal
 * and hash alike, and toString prints them as a tuple.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Three values kept together; equal when all three are equal.
 */
public final class CacheEntryHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public CacheEntryHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntryHolder)) {
            return false;
        }
        CacheEntryHolder other = (CacheEntryHolder) obj;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second)
                && java.util.Objects.equals(third, other.third);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(first, second, third);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ')';
    }
}
