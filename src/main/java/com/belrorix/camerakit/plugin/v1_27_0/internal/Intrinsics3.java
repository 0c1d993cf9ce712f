/*
 * Three more aliases: a parameter null check that throws what Preconditions5.parameterIsNull
 * returns, plus an expression null check and a null-safe equality test, both forwarded to the
 * Kotlin runtime's Intrinsics.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Kotlin runtime's null and equality checks, as in Preconditions5.
 */
public final class Intrinsics3 {

    public static void checkParameterNotNull(Object value, String paramName) {
        if (value == null) {
            throw Preconditions5.parameterIsNull(paramName);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
