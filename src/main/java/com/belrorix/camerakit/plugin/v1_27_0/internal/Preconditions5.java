/*
 * Turns a null parameter into a NullPointerException whose message names the class, method and
 * parameter, read from the stack at the moment of the check. Each parameter check has the same
 * body and calls parameterIsNull directly, keeping the stack depth that method relies on.
 * Expression, equality and uninitialized-property helpers forward to Kotlin's Intrinsics, and
 * sanitizeStackTrace trims helper frames from any throwable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks. Parameter checks name the method that got the null;
 * the rest hand on to kotlin.jvm.internal.Intrinsics.
 */
public final class Preconditions5 {

    /**
     * Builds the exception for a null parameter. Call it straight from the check method: the
     * frame two below this one is the method whose parameter was null.
     */
    public static NullPointerException parameterIsNull(String paramName) {
        // A fresh Throwable captures the current stack, with parameterIsNull at frame 0.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        // Frame 1 is the check method and frame 2 its caller; when PrefetchStatusCallback.accept
        // passes a null status to checkNotNullParameter, the message reads method
        // PrefetchStatusCallback.accept, parameter status, with the full class name.
        StackTraceElement caller = trace[2];
        NullPointerException e = new NullPointerException("Parameter specified as non-null is null: method "
                + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        // Frames 0 and 1 are dropped, so the reported trace starts at the method whose parameter
        // was null.
        e.setStackTrace(Arrays.copyOfRange(trace, 2, trace.length));
        return e;
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Every parameter check below throws through parameterIsNull from its own frame, one level
        // under the caller, which is what frame 2 relies on.
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void requireParam(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void requireParameter(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void requireNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkArgument(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkValueNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkReceiverNotNull(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void i(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void j(Object value, String paramName) {
        if (value == null) {
            throw parameterIsNull(paramName);
        }
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException when value is null, with the message in the two-argument
        // form.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // Intrinsics throws a NullPointerException naming the expression when value is null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullMessage(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkReturnNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality through Intrinsics: two nulls are equal, and a null never equals a
        // non-null.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws Kotlin's UninitializedPropertyAccessException for the named property.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Drops the frames up to and including the last one of classNameToDrop, so the trace starts
     * where the failing call was made.
     */
    public static <T extends Throwable> T sanitizeStackTrace(String classNameToDrop, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        // Stays -1 when no frame belongs to the class, so the copy below then keeps the whole
        // trace.
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            // The loop keeps going to find the last match, so frames of other classes that sit
            // above it are dropped too.
            if (classNameToDrop.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        // For frames [X, A, X, B] with X dropped, last is 2 and the trace becomes [B]; the
        // throwable itself is changed and returned.
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
