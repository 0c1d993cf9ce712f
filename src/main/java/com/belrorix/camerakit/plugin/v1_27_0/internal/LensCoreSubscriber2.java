/*
 * Action given a subscription: if its subscriber is already disposed, the lens is released at
 * once; otherwise the lens entry is looked up in the core under its lock and, when present, drives
 * a chain that concat-maps it through DeferredSource, with DeferredCodecRelease passed to
 * doFinally.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LensCoreSubscriber2 implements Action {
    public final CodecHost core;
    public final long lensId;
    public final Supplier2 factory;
    public final Object lensInput;
    public final Object lensOptions;
    public final ValueMapper4 listener;
    public final FilterApplicator config;

    public LensCoreSubscriber2(CodecHost core, long lensId, Supplier2 factory, Object lensInput, FilterApplicator config, Object lensOptions, ValueMapper4 listener) {
        this.core = core;
        this.lensId = lensId;
        this.factory = factory;
        this.lensInput = lensInput;
        this.lensOptions = lensOptions;
        this.listener = listener;
        this.config = config;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber subscriber = (FlowableSubscriber) subscription;
        if (subscriber.isDisposed()) {
            CodecHost.release(this.core, this.lensId);
            return;
        }
        if (!subscriber.isDisposed()) {
            CodecHost core = this.core;
            ReentrantLock lock = core.lock;
            long lensId = this.lensId;
            // The core's lock guards only the entries lookup and is released in finally, so it
            // isn't held while the chain is built and subscribed.
            lock.lock();
            WrappableFlowable session;
            try {
                session = (WrappableFlowable) core.entries.get(lensId);
            } finally {
                lock.unlock();
            }
            // The subscribed chain's handle, or null when the id has no entry, is set on the
            // subscriber through DisposableHelper.
            DisposableHelper.set(subscriber, session != null
                    ? new SingleValueEmission(session)
                            .concatMap(new DeferredSource(this.core, this.lensId, subscriber, factory, lensInput, config, this.lensOptions, listener))
                            .doFinally(new DeferredCodecRelease(this.core, this.lensId))
                            .subscribe()
                    : null);
        } else {
            CodecHost.release(this.core, this.lensId);
        }
    }
}
