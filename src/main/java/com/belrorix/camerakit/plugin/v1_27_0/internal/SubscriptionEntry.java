/*
 * Serializable wrapper holding one Subscription3; toString shows it as
 * NotificationLite.Subscription around the subscription's own text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class SubscriptionEntry implements Serializable {

    public final Subscription3 subscription;

    public SubscriptionEntry(Subscription3 subscription) {
        this.subscription = subscription;
    }

    @Override
    public final String toString() {
        return "NotificationLite.Subscription[" + this.subscription + "]";
    }
}
