/*
 * Static argument and state checks that return the checked value or throw. The null check throws
 * NullPointerException, the empty and argument checks throw IllegalArgumentException, and the
 * state checks throw IllegalStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.TextUtils;

public abstract class Preconditions7 {
    /**
     * Returns Object, so callers must cast the result back.
     */
    public static Object checkNotNullRef(Object reference) {
        // throws NullPointerException when reference is null
        reference.getClass();
        return reference;

    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException();
        }
        return string;
    }

    public static void checkArgumentWithMessage(String errorMessage, boolean expression) {
        if (!expression) {
            // String.valueOf turns a null message into "null", so the exception message is never
            // null.
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkStateNotNull(Object reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }

    public static void checkStateWithMessage(String errorMessage, boolean expression) {
        if (!expression) {
            // The message is passed as is here and may be null.
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

}
