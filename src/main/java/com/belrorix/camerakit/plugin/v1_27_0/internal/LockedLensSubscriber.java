/*
 * Action run for a FlowableSubscriber that looks up a WrappableFlowable in the CodecHost by key
 * under the host's lock. The subscriber's disposable is then set to a subscription that runs the
 * entry through InitialStateMapper with the stored lock supplier, fallback, input and consumer.
 * When that subscription ends, DeferredCodecRelease releases the key. If the subscriber is already
 * disposed, it releases the key directly instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedLensSubscriber implements Action {
    public final CodecHost cache;
    public final long key;
    public final Supplier2 lock;
    public final Object fallback;
    public final Object input;
    public final ValueMapper4 consumer;
    public final DefaultFilterApplicator4 scheduler;

    public LockedLensSubscriber(CodecHost z, long l, Supplier2 sc, Object obj, DefaultFilterApplicator4 zu, Object obj2, ValueMapper4 vy) {
        this.cache = z;
        this.key = l;
        this.lock = sc;
        this.fallback = obj;
        this.input = obj2;
        this.consumer = vy;
        this.scheduler = zu;
    }

    @Override
    public final void accept(Marker23 emitter) {
        FlowableSubscriber subscriber = (FlowableSubscriber) emitter;
        if (subscriber.isDisposed()) {
            CodecHost.release(this.cache, this.key);
            return;
        }
        if (!subscriber.isDisposed()) {
            CodecHost cache = this.cache;
            long key = this.key;
            ReentrantLock reentrantLock = cache.lock;
            // The lock covers only the map read; the flatMap chain is built and subscribed after
            // unlocking.
            reentrantLock.lock();
            WrappableFlowable entry;
            try {
                entry = (WrappableFlowable) cache.entries.get(key);
            } finally {
                reentrantLock.unlock();
            }
            // A missing entry sets a null disposable, so no work is started for that key here.
            DisposableHelper.setDisposable(subscriber, entry != null
                    ? new SingleValueEmission(entry).flatMap(new InitialStateMapper(this.cache, this.key, subscriber, this.lock, this.fallback, this.scheduler, this.input, this.consumer)).doFinally(new DeferredCodecRelease(this.cache, this.key)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.cache, this.key);
        }
    }
}
