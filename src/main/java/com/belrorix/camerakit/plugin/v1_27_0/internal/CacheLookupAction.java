/*
 * Runs when a downstream subscribes: looks up a cached entry by key under the cache's lock and, if
 * found, subscribes a chain that maps it through DeferredFlowFactory and releases the key through
 * DeferredCodecRelease when the chain ends. The resulting disposable is attached to the
 * downstream, so disposing the downstream cancels that chain.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLookupAction implements Action {
    public final CodecHost cache;
    public final long key;
    public final Supplier2 sourceFactory;
    public final Object tag;
    public final Object payload;
    public final ValueMapper4 options;
    public final FilterApplicator2 callback;

    public CacheLookupAction(CodecHost cache, long key, Supplier2 sourceFactory, Object tag,
                              FilterApplicator2 callback, Object payload, ValueMapper4 options) {
        this.cache = cache;
        this.key = key;
        this.sourceFactory = sourceFactory;
        this.tag = tag;
        this.payload = payload;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void accept(Marker23 emitter) {
        FlowableSubscriber downstream = (FlowableSubscriber) emitter;

        // An already disposed downstream gets no work, but the key is still released.
        if (downstream.isDisposed()) {
            CodecHost.release(this.cache, this.key);
            return;
        }

        if (!downstream.isDisposed()) {
            CodecHost cache = this.cache;
            ReentrantLock lock = cache.lock;
            long key = this.key;
            lock.lock();

            WrappableFlowable cachedValue;
            // The lock guards only the map read; the chain is built and subscribed after it is
            // released.
            try {
                cachedValue = (WrappableFlowable) cache.entries.get(key);
            } finally {
                lock.unlock();
            }

            // A missing entry attaches null, so no chain is subscribed.
            DisposableHelper.set(downstream, cachedValue != null
                    ? new SingleValueEmission(cachedValue)
                    .flatMap(new DeferredFlowFactory(this.cache, this.key, downstream, this.sourceFactory, this.tag, this.callback, this.payload, this.options))
                    .doFinally(new DeferredCodecRelease(this.cache, this.key))
                    .subscribe()
                    : null);
        } else {
            CodecHost.release(this.cache, this.key);
        }
    }
}
