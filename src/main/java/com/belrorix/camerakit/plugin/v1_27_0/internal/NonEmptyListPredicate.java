/*
 * Passes only non-empty lists; a value that is not a List fails the cast with ClassCastException,
 * and a null value fails the null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class NonEmptyListPredicate implements Predicate {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    @Override
    public final boolean test(Object value) {
        List requests = (List) value;
        Preconditions5.checkNotNullParameter(requests, "requests");
        return !requests.isEmpty();
    }
}
