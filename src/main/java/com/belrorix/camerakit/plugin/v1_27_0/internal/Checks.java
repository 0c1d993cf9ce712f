/*
 * Thin static wrappers that pass null, argument, state and index checks on to Guava's
 * Preconditions, Kotlin's Intrinsics or Preconditions5, so callers throw the exception types those
 * libraries throw. Several methods behave the same under other names or parameter orders; for
 * example checkArgument(String, boolean), checkArgumentWithMessage and i all forward to
 * Preconditions.checkArgument(expression, errorMessage). Only requireNonNull and checkNonNegative
 * build their exceptions here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Guava-style argument, state, index and null checks, and the Kotlin runtime's parameter checks as in
 * Preconditions5. Messages may hold %s placeholders, filled from the given arguments.
 */
public final class Checks {

    /**
     * When value is null, Preconditions5.parameterIsNull only builds the exception for paramName;
     * it is thrown here.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    /**
     * Behaves the same as checkNotNullParameter.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    /**
     * Intrinsics.checkNotNullExpressionValue fails on a null value and names expression in its
     * message.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-aware equality: two nulls are equal, a single null is unequal, otherwise
     * first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns reference unchanged, so the check can sit inline in an expression.
     */
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /**
     * Guava turns errorMessage into a string with String.valueOf only when the check fails.
     */
    public static <T> T checkNotNull(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /**
     * Behaves the same as checkNotNull(reference, errorMessage).
     */
    public static <T> T b(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Returns reference; null throws a NullPointerException carrying message. */
    public static <T> T requireNonNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Kotlin's Intrinsics.checkNotNull throws on null; otherwise value comes back as is.
     */
    public static <T> T requireValue(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }

    public static <T> T requireValue(T value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        Preconditions.checkArgument(expression);
    }

    /**
     * Guava fills each %s in template with the next argument only on failure, and appends any
     * extra arguments in square brackets.
     */
    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }

    /**
     * The message comes first and the condition second, the reverse of Guava's order.
     */
    public static void checkArgument(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * The single argument fills the template's %s; the condition is the last parameter here.
     */
    public static void checkArgument(Object arg, String template, boolean expression) {
        Preconditions.checkArgument(expression, template, arg);
    }

    public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    public static void i(String errorMessage, boolean expression) {
        Preconditions.checkArgument(expression, errorMessage);
    }

    /**
     * Throws IllegalStateException carrying errorMessage when expression is false.
     */
    public static void checkState(String errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }

    /**
     * Behaves the same as checkState.
     */
    public static void check(String errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }

    /**
     * Behaves the same as checkState.
     */
    public static void p(String errorMessage, boolean expression) {
        Preconditions.checkState(expression, errorMessage);
    }

    /**
     * Valid when 0 <= index < size; for example index 3 with size 3 throws
     * IndexOutOfBoundsException. Returns index.
     */
    public static int checkElementIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    /**
     * Unlike an element index, index may equal size: index 3 with size 3 passes.
     */
    public static int checkPositionIndex(int index, int size) {
        return Preconditions.checkPositionIndex(index, size);
    }

    /**
     * Requires 0 <= start <= end <= size, the bounds of a sub-range.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }

    /**
     * Zero passes; for example value -1 with name "count" throws "count cannot be negative but
     * was: -1".
     */
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
