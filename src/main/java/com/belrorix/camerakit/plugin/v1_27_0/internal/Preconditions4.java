/*
 * Static guards: requireNonNull throws NullPointerException without a message for null and
 * otherwise returns its argument, and checkArgument throws IllegalArgumentException for false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Preconditions4 {
    public static Object requireNonNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
