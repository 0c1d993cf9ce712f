package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Tells whether the code runs on an Android runtime, and whether that runtime is a JVM test double.
 */
public final class AndroidRuntime {
    // Present only on Android; null on a plain JVM.
    public static final Class<?> marker = find("libcore.io.Memory");
    public static final boolean emulated = find("org.robolectric.Robolectric") != null;

    private AndroidRuntime() {
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
