/*
 * Combines a list of ObjectFilter predicates into one filter that passes only when each of them
 * passes, with value equality and a printable form based on that list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.List;

public final class AndPredicate implements ObjectFilter, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean test(Object obj) {
        // Stops at the first failing predicate, so later ones are not evaluated; an empty list
        // passes every object.
        for (int i = 0; i < this.predicates.size(); i++) {
            if (!((ObjectFilter) this.predicates.get(i)).test(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Offsets the list hash by a fixed constant; equal lists still give equal hashes,
        // consistent with equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        Iterable iterable = this.predicates;
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean first = true;
        // Produces e.g. Predicates.and(p1,p2) with no space after commas; an empty list gives
        // Predicates.and().
        for (Object predicate : iterable) {
            if (!first) {
                sb.append(',');
            }
            sb.append(predicate);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
