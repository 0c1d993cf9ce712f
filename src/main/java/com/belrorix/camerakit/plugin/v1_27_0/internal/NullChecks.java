/*
 * Null and equality checks for call sites. The four parameter checks behave alike: a null value
 * makes them throw what Preconditions5.parameterIsNull builds for the given name. The five
 * expression-value checks pass straight to Intrinsics.checkNotNullExpressionValue, and areEqual,
 * both checkNotNull forms and throwUninitialized forward to their Intrinsics counterparts.
 * requireNonNull alone builds its exception itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks, as in Preconditions5.
 */
public final class NullChecks {

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    /**
     * Same check as checkNotNullParameter; the four parameter checks differ only in name.
     */
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void requireParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Unlike the two-argument checkNotNull, this returns the value, so the check can sit inside an
     * expression.
     */
    public static <T> T checkNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    /** Returns value, or throws a NullPointerException carrying message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        // The message goes straight into the exception; a null message leaves the exception with
        // none.
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
