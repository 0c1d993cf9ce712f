/*
 * Disposable subscription handle whose disposed flag is the inherited atomic boolean. The first
 * dispose flips the flag and removes this handle from the PublishProcessor it was built with.
 * Later calls do nothing, and isDisposed reads the same flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancellableSubscription extends AtomicBoolean implements Disposable2 {
    public final SingleObserver2 source;
    public final PublishProcessor onDispose;

    public CancellableSubscription(SingleObserver2 singleObserver2, PublishProcessor subscriptionRegistry) {
        this.source = singleObserver2;
        this.onDispose = subscriptionRegistry;
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void dispose() {
        // Only the first call detaches this subscription.
        if (compareAndSet(false, true)) {
            this.onDispose.removeSubscriber(this);
        }
    }
}
