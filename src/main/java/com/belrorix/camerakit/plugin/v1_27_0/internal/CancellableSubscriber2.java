package com.belrorix.camerakit.plugin.v1_27_0.internal;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CancellableSubscriber2 implements Subscriber, DisposableResource {
    public final Subscriber3 downstream;
    public Subscription subscription;

    public CancellableSubscriber2(Subscriber3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        // Requires subscription to be set first, otherwise this throws NullPointerException.
        // Afterwards the field holds the cancelled marker.
        this.subscription.cancel();
        this.subscription = SubscriptionStatus.CANCELLED;
    }
}
