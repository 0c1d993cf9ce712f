/*
 * Passes numbers whose long value is at least zero; -0.5 truncates to 0 and passes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NonNegativeLongPredicate implements Predicate {
    public static final NonNegativeLongPredicate INSTANCE = new NonNegativeLongPredicate();

    @Override
    public final boolean test(Object value) {
        long it = ((Number) value).longValue();
        return it >= 0;
    }
}
