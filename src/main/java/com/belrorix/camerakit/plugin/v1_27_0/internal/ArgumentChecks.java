/*
 * Static guards that throw when an argument is null or out of range. The reference and int checks
 * return their input, so they can wrap the expression that uses it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;


/**
 * Argument checks that name the offending argument.
 */
public final class ArgumentChecks {

    public static void checkArgumentNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static int verifyPositive(int value, String paramName) {
        // Zero fails here but passes checkNonNegative: verifyPositive(0, "count") throws "count >
        // 0 required but it was 0".
        if (value <= 0) {
            throw new IllegalArgumentException(paramName + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
