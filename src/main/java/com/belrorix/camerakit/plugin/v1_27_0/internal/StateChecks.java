/*
 * A false expression throws a bare IllegalStateException; a true one returns without effect.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;


/**
 * State check without a message.
 */
public final class StateChecks {

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
