/*
 * Adapts a plain Comparator to the Comparator2 base by delegating compare to it; equals, hashCode
 * and toString also come from the wrapped comparator, so wrappers of equal comparators are equal
 * and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends Comparator2 implements Serializable {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        this.comparator = Checks.checkNotNull(comparator);
    }

    @Override
    public final int compare(Object left, Object right) {
        return this.comparator.compare(left, right);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Only another ComparatorOrdering can be equal; a bare Comparator equal to the wrapped one
        // is not.
        if (object instanceof ComparatorOrdering) {
            ComparatorOrdering that = (ComparatorOrdering) object;
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
