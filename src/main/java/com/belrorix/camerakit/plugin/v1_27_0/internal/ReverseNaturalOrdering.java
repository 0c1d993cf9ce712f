/*
 * Compares Comparable values in descending natural order; reverse gives back the ascending natural
 * ordering.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

/**
 * The reverse of the natural order of Comparable values.
 */
public final class ReverseNaturalOrdering extends Comparator2 implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final Comparator2 reverse() {
        return NaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // getClass throws NullPointerException for a null argument, so nulls are rejected.
        comparable.getClass();
        comparable2.getClass();
        // Swapped operands: compare(1, 2) is positive, so 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
