/*
 * Singleton predicate that casts its argument to List, null-checks it under the name lenses, and
 * accepts only non-empty lists.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListPredicate2 implements Predicate {

    public static final NonEmptyListPredicate2 INSTANCE =
            new NonEmptyListPredicate2();

    @Override
    public final boolean test(Object o) {
        Collection lenses = (List) o;
        Preconditions5.checkNotNull(lenses, "lenses");
        return !lenses.isEmpty();
    }


}
