/*
 * Stateless shared predicate that accepts a LazyValue only when isResolved() returns true; any
 * other argument type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadyPredicate implements Predicate {
    public static final ReadyPredicate INSTANCE = new ReadyPredicate();

    @Override
    public final boolean test(Object o) {
        LazyValue it = (LazyValue) o;
        Preconditions5.checkNotNullParameter(it, "it");
        return it.isResolved();
    }
}
