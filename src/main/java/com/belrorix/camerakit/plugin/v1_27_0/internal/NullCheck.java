/*
 * requireNonNull returns its argument unchanged, so it can wrap an expression inline; null throws
 * a bare NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;


/**
 * Null check without a message.
 */
public final class NullCheck {

    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
