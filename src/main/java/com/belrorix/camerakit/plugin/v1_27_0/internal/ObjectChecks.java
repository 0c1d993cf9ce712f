/*
 * checkNotNull hands back its argument so a call can be nested in an expression; null raises a
 * messageless NullPointerException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Null check without a message.
 */
public final class ObjectChecks {

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
