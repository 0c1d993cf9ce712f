package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Equality that allows null: the Kotlin runtime's areEqual.
 */
public final class Equality {

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
