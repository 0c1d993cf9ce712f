/*
 * Runs when a CacheEmitter subscribes and gets a cached ResourceManager2 entry from CodecHost for
 * the stored key. If the subscriber is already disposed, it only releases the key. Otherwise it
 * reads the entry under the cache's lock. When an entry exists, it emits it, flat-maps it through
 * a SubmitMapper built from every captured parameter and schedules a DelayedReleaseTask when the
 * chain ends. The resulting disposable is handed to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheLookupObserver implements SubscribeAction {

    public final CodecHost cache;
    public final long key;
    public final Supplier2 lensSource;
    public final Object config;
    public final Object extra;

    public final ValueMapper4 transformer;
    public final ObserveScheduler scheduler;

    public CacheLookupObserver(
            CodecHost cache,
            long key,
            Supplier2 lensSource,
            Object config,
            ObserveScheduler observeScheduler,
            Object extra,
            ValueMapper4 transformer
    ) {
        this.cache = cache;
        this.key = key;
        this.lensSource = lensSource;
        this.config = config;
        this.extra = extra;
        this.transformer = transformer;
        this.scheduler = observeScheduler;
    }

    @Override
    public final void onSubscribe(Marker23 s) {
        // The cast assumes the subscriber is a CacheEmitter; any other type throws
        // ClassCastException.
        CacheEmitter subscriber = (CacheEmitter) s;
        if (subscriber.isDisposed()) {
            // The subscriber no longer wants a result, so the key's hold on the cache is released
            // without any lookup.
            CodecHost.release(this.cache, this.key);
        } else {
            if (subscriber.isDisposed()) {
                CodecHost.release(this.cache, this.key);
                return;
            }
            // Look up the cached entry for this key under the cache lock
            CodecHost core = this.cache;
            ReentrantLock lock = core.lock;
            long key = this.key;
            ResourceManager2 entry;
            // The map read is guarded by the cache's ReentrantLock, and the unlock in finally
            // keeps the lock from staying held if get throws.
            lock.lock();
            try {
                entry = (ResourceManager2) core.entries.get(
                        key
                );
            } finally {
                lock.unlock();
            }

            // With no entry, null is set, so nothing is subscribed and neither SubmitMapper nor
            // DelayedReleaseTask runs for this key.
            DisposableHelper.set(subscriber, entry != null
                    ? new SingleValueEmission(entry).flatMap(
                            new SubmitMapper(
                                    this.cache,
                                    this.key,
                                    subscriber,
                                    this.lensSource,
                                    this.config,
                                    this.scheduler,
                                    this.extra,
                                    this.transformer
                            )
                    ).doFinally(
                            new DelayedReleaseTask(this.cache, this.key)
                    ).subscribe()
                    : null);
        }
    }
}
