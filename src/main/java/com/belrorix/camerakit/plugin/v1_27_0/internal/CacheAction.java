/*
 * Runs a cached computation for a subscriber. If the subscriber is already disposed, the cache key
 * is released. Otherwise the entry for the key is looked up under the cache's lock. A chain is
 * then subscribed that flat-maps the entry through a DeferredSource and releases the key through
 * DeferredCodecRelease when it finishes. The resulting disposable is set on the subscriber, tying
 * the chain's lifetime to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheAction implements Action {
    public final CodecHost cache;
    public final long cacheKey;
    public final Supplier2 supplier;
    public final Object key;
    public final ActivationOperation computation;
    public final Object arg;
    public final ValueMapper4 mapper;

    public CacheAction(CodecHost cache, long cacheKey, Supplier2 supplier, Object key, ActivationOperation computation, Object arg, ValueMapper4 mapper) {
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.supplier = supplier;
        this.key = key;
        this.arg = arg;
        this.mapper = mapper;
        this.computation = computation;
    }

    @Override
    public final void accept(Marker23 marker23) {
        FlowableSubscriber flowableSubscriber = (FlowableSubscriber) marker23;
        if (flowableSubscriber.isDisposed()) {
            CodecHost.release(this.cache, this.cacheKey);
        } else if (flowableSubscriber.isDisposed()) {
            CodecHost.release(this.cache, this.cacheKey);
        } else {
            CodecHost cache2 = this.cache;
            // The entries map is read only while the cache's lock is held, and the unlock sits in
            // finally so a failing lookup cannot leave the lock held.
            ReentrantLock lock = cache2.lock;
            long entryKey = this.cacheKey;
            lock.lock();
            WrappableFlowable entry;
            try {
                entry = (WrappableFlowable) cache2.entries.get(entryKey);
            } finally {
                lock.unlock();
            }
            // When no entry exists for the key, null is set on the subscriber and no chain is
            // subscribed.
            DisposableHelper.set(flowableSubscriber, entry != null ? new SingleValueEmission(entry).flatMap(new DeferredSource(this.cache, this.cacheKey, flowableSubscriber, this.supplier, this.key, this.computation, this.arg, this.mapper)).doFinally(new DeferredCodecRelease(this.cache, this.cacheKey)).subscribe() : null);
        }
    }
}
