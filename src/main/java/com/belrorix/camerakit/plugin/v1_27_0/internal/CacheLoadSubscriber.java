/*
 * Runs when a subscriber arrives for one cache key. It reads that key's entry from the CodecHost
 * map under the host's lock, feeds the entry through DeferredSource, and attaches the resulting
 * subscription to the emitter. If the emitter is already disposed, the key goes straight to
 * CodecHost.release. Once a chain is started, it runs DelayedRunnable2 for the same cache and key
 * when it finishes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLoadSubscriber implements Action {
    public final CodecHost cache;
    public final long key;
    public final Supplier2 supplier;
    public final Object first;
    public final Object second;
    public final ValueMapper4 consumer;
    public final DefaultPerformanceMonitor resultHolder;

    public CacheLoadSubscriber(CodecHost lensCore2, long key, Supplier2 supplier, Object obj, DefaultPerformanceMonitor defaultPerformanceMonitor, Object obj2, ValueMapper4 consumer) {
        this.cache = lensCore2;
        this.key = key;
        this.supplier = supplier;
        this.first = obj;
        this.second = obj2;
        this.consumer = consumer;
        this.resultHolder = defaultPerformanceMonitor;
    }

    @Override
    public final void accept(Marker23 disposableEmitter) {
        FlowableSubscriber emitter = (FlowableSubscriber) disposableEmitter;
        if (emitter.isDisposed()) {
            // Releasing here skips the lookup, because the emitter was disposed before any work
            // began.
            CodecHost.release(this.cache, this.key);
            return;
        }
        if (!emitter.isDisposed()) {
            CodecHost lensCore2 = this.cache;
            ReentrantLock lock = lensCore2.lock;
            long key = this.key;
            // The lock covers only the map read; the chain is built and subscribed after the lock
            // is released.
            lock.lock();
            WrappableFlowable mapper;
            try {
                mapper = (WrappableFlowable) lensCore2.entries.get(key);
            } finally {
                lock.unlock();
            }
            // If the key has no entry, null is set on the emitter and no chain is built.
            DisposableHelper.set(emitter, mapper != null
                    ? new SingleValueEmission(mapper).flatMap(new DeferredSource(this.cache, this.key, emitter, this.supplier, this.first, this.resultHolder, this.second, this.consumer)).doFinally(new DelayedRunnable2(this.cache, this.key)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.cache, this.key);
        }
    }
}
