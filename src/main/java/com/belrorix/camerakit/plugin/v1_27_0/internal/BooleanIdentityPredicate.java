/*
 * Provides one shared predicate that passes a Boolean exactly when it is true; input of any other
 * type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanIdentityPredicate implements Predicate {
    public static final BooleanIdentityPredicate INSTANCE = new BooleanIdentityPredicate();

    public final boolean identity(boolean value) {
        return value;
    }

    @Override
    public final boolean test(Object obj) {
        return identity(((Boolean) obj).booleanValue());
    }
}
