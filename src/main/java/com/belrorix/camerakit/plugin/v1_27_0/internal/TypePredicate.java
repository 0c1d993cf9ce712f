/*
 * Provides one shared predicate that passes only AbstractFunction instances; null input fails the
 * not-null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypePredicate implements Predicate {
    public static final TypePredicate INSTANCE = new TypePredicate();

    @Override
    public final boolean test(Object obj) {
        Preconditions5.checkNotNullParameter(obj, "it");
        return obj instanceof AbstractFunction;
    }
}
