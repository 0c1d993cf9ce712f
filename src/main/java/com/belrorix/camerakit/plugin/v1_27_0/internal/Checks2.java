/*
 * requireNull lets null through and throws ClassCastException for any other value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Checks2 {
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }
}
