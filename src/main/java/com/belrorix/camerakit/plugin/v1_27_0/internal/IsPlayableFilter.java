/*
 * Singleton predicate that passes only DeactivatedState instances. A null argument fails the null
 * check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IsPlayableFilter implements Predicate {
    public static final IsPlayableFilter INSTANCE = new IsPlayableFilter();

    @Override
    public final boolean test(Object it) {
        Preconditions5.checkNotNull(it, "it");
        return it instanceof DeactivatedState;
    }
}
