/*
 * Gives the runtime's null checks several alias names. The parameter checks build their exception
 * through Preconditions5. The expression-value, equality and uninitialized-property helpers pass
 * straight to Kotlin's Intrinsics. checkState and checkArgument throw exceptions with no message
 * when their condition is false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks, as in Preconditions5. Also plain state and argument checks.
 */
public final class Assertions {
    /** Whether debug-only checks run: the assertion status the runtime gives this class. */
    public static final boolean enabled = Assertions.class.desiredAssertionStatus();

    /**
     * Throws the exception that Preconditions5.parameterIsNull builds for paramName when value is
     * null; the three methods after it do exactly the same under other names, so a caller may use
     * any of them.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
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

    public static void checkReceiverNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    /**
     * Passes straight to Intrinsics, as do the three aliases below; expression is the text
     * reported when value turns out to be null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality from Intrinsics: two nulls are equal, and a null never equals a non-null
     * value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * This method and throwUninitialized both report, through Intrinsics, an unset property named
     * propertyName; they always throw.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Throws IllegalStateException with no message when expression is false; checkArgument below
     * does the same with IllegalArgumentException.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
