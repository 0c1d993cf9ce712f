/*
 * Static checks that throw when they fail: a VerificationFailedException with a formatted message,
 * or an IllegalStateException when a required value is null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Preconditions2 {
    /**
     * The argument order is message argument, template, then condition. Formatting happens only
     * when the check fails.
     */
    public static void checkArgument(Object errorMessage, String template, boolean condition) {
        if (!condition) {
            throw new VerificationFailedException(StringFormatter.format(template, errorMessage));
        }
    }

    public static void checkSet(Object thumb, Class klass) {
        if (thumb == null) {
            throw new IllegalStateException(klass.getCanonicalName() + " must be set");
        }
    }
}
