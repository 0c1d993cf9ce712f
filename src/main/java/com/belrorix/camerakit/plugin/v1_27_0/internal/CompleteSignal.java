/*
 * Single-constant enum used as a completion marker, printed as NotificationLite.Complete.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CompleteSignal {
    COMPLETE;

    CompleteSignal() {
    }

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }

}
