/*
 * Shared predicate that, after a null check, is true for a List with at least one element and
 * false for an empty one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate3 implements ValuePredicate {
    public static final NonEmptyListPredicate3 INSTANCE = new NonEmptyListPredicate3();

    @Override
    public final boolean test(Object obj) {
        Collection collection = (List) obj;
        Preconditions5.checkNotNull(collection, "");
        return !collection.isEmpty();
    }
}
