package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Checks the unit value a callback receives.
 */
public final class UnitChecks {

    /** Returns value; NullPointerException when it is null. */
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
        return value;
    }
}
