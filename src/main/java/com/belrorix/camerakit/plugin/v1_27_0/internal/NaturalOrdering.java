/*
 * Singleton comparator that orders values by their own compareTo; reverse returns
 * ReverseNaturalOrdering.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class NaturalOrdering extends Comparator2 implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public final Comparator2 reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Each getClass call throws NullPointerException on a null operand, so nulls are rejected
        // even where compareTo would accept them.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
}
