package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A queued onSubscribe: carries the subscription until the queue is drained.
 */
public final class SubscriptionNotification {
    public final Subscription3 upstream;

    public SubscriptionNotification(Subscription3 upstream) {
        this.upstream = upstream;
    }

    @Override
    public String toString() {
        return "NotificationLite.Subscription[" + this.upstream + "]";
    }
}
