/*
 * Aliases of null and equality checks. The parameter-style methods each throw what
 * Preconditions5.parameterIsNull returns when the value is null, and the rest forward to the
 * Kotlin runtime's Intrinsics. Several names share one behaviour, so callers may use any of them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks, as in Preconditions5.
 */
public final class Intrinsics2 {

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    /**
     * checkParameter, checkParameterNotNull, checkParameterIsNotNull, i and h all behave exactly
     * like checkNotNullParameter.
     */
    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void i(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void h(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkExpressionValue and checkExpressionValueIsNotNull repeat checkNotNullExpressionValue,
     * which throws a NullPointerException naming the expression.
     */
    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Alias of areEqual: null-safe, so two nulls compare equal.
     */
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }
}
