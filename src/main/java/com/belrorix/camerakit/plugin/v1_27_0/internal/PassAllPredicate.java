/*
 * Shared stateless predicate whose test returns true for every value, null included.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Accepts every value.
 */
public final class PassAllPredicate implements Predicate {
    public static final PassAllPredicate INSTANCE = new PassAllPredicate();

    @Override
    public final boolean test(Object value) {
        return true;
    }
}
