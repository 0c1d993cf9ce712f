/*
 * Both methods give the same answer: two nulls are equal, null never equals non-null, otherwise
 * first's equals decides.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Equality that allows null.
 */
public final class ObjectUtils {

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
