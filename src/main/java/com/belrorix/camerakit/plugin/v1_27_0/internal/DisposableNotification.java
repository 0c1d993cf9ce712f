/*
 * Serializable holder for a Disposable2, whose toString reads NotificationLite.Disposable[
 * followed by the wrapped object and ].
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

/**
 * Wraps a disposable instance.
 */
public final class DisposableNotification implements Serializable {
    /**
     * Stored as given; a null prints as null in toString.
     */
    public final Disposable2 disposable;

    public DisposableNotification(Disposable2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
