/*
 * Forwards to Guava's Preconditions: a null reference throws NullPointerException, with the
 * message when given, and a false expression throws IllegalArgumentException. The null checks
 * return the reference, so the call can wrap an assignment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Guava's argument and null checks.
 */
public final class Preconditions {

    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNonNull(T reference, Object errorMessage) {
        return com.google.common.base.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }
}
