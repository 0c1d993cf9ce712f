/*
 * Two-argument function that returns its first argument as a long and ignores the second; for 5
 * and 9 it returns 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FirstLongReducer extends Lambda2
        implements PairFunction {
    public static final FirstLongReducer INSTANCE = new FirstLongReducer();

    public FirstLongReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        // Both arguments must be Numbers, or these casts throw ClassCastException.
        long first = ((Number) t1).longValue();
        // The second value is unboxed but not used.
        ((Number) t2).longValue();
        return first;
    }
}
