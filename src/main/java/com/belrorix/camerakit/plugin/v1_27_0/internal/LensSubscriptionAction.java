/*
 * Subscription action run when a subscriber arrives. If the subscriber is already disposed, it
 * releases the lensCore entry for the captured timestamp and stops. Otherwise it reads that entry
 * under the core's lock. If the entry exists, it subscribes a chain that flat-maps the entry
 * through DeferredSource and runs DeferredRunnable when the chain ends, then sets the resulting
 * disposable on the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LensSubscriptionAction implements Action {
    public final CodecHost lensCore;
    public final long timestamp;
    public final Supplier2 supplier;
    public final Object first;
    public final Object second;
    public final ValueMapper4 mapper;
    public final FilterApplicator key;

    public LensSubscriptionAction(CodecHost lensCore, long j, Supplier2 supplier2, Object obj, FilterApplicator lensKeyHolder, Object obj2, ValueMapper4 consumer) {
        this.lensCore = lensCore;
        this.timestamp = j;
        this.supplier = supplier2;
        this.first = obj;
        this.key = lensKeyHolder;
        this.second = obj2;
        this.mapper = consumer;
    }

    @Override
    public final void accept(Marker23 subscriber) {
        FlowableSubscriber flowableSubscriber = (FlowableSubscriber) subscriber;
        if (flowableSubscriber.isDisposed()) {
            CodecHost.release(this.lensCore, this.timestamp);
            return;
        }
        if (!flowableSubscriber.isDisposed()) {
            CodecHost lensCore = this.lensCore;
            ReentrantLock lock = lensCore.lock;
            long j = this.timestamp;
            lock.lock();
            WrappableFlowable session;
            try {
                // The read happens under lensCore.lock, and the finally block unlocks even if the
                // read throws.
                session = (WrappableFlowable) lensCore.entries.get(j);
            } finally {
                lock.unlock();
            }
            // With no entry for the timestamp, null is set on the subscriber and nothing is
            // subscribed.
            DisposableHelper.set(flowableSubscriber, session != null
                    ? new SingleValueEmission(session)
                            .flatMap(new DeferredSource(this.lensCore, this.timestamp, flowableSubscriber, this.supplier, this.first, this.key, this.second, this.mapper))
                            .doFinally(new DeferredRunnable(this.lensCore, this.timestamp))
                            .subscribe()
                    : null);
        } else {
            CodecHost.release(this.lensCore, this.timestamp);
        }
    }
}
