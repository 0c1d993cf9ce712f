/*
 * A single-constant enum whose toString returns a fixed label.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CompletionNotice {
    COMPLETE;

    @Override
    public final String toString() {
        return "NotificationLite.Complete";
    }
}
