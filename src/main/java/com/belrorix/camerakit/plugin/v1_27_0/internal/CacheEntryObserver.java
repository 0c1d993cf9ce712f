/*
 * Runs when a subscriber arrives and connects it to the cache entry stored under lensKey. A
 * subscriber that is already disposed only causes CodecHost.release for that key. Otherwise the
 * entry is read under the host's lock and, if present, drives a LensSessionFunction pipeline.
 * ScheduledRunnable2 for the same key runs when that pipeline ends.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheEntryObserver implements OnSubscribeAction {

    public final CodecHost cache;
    public final long lensKey;
    public final Function02 lensRequest;
    public final Object tag;
    public final Object extra;
    public final Function12 callback;
    public final ThreadCheckedDispatcher scheduler;

    public CacheEntryObserver(CodecHost lensCore2, long j, Function02 function02, Object obj, ThreadCheckedDispatcher threadCheckedDispatcher, Object obj2, Function12 function1) {
        this.cache = lensCore2;
        this.lensKey = j;
        this.lensRequest = function02;
        this.tag = obj;
        this.extra = obj2;
        this.callback = function1;
        this.scheduler = threadCheckedDispatcher;
    }

    @Override
    public final void accept(Subscription3 subscription3) {
        // The subscription is expected to be a FlowableSubscriber; any other type fails the cast.
        FlowableSubscriber emitter = (FlowableSubscriber) subscription3;
        if (emitter.isDisposed()) {
            CodecHost.release(this.cache, this.lensKey);
            return;
        }
        if (!emitter.isDisposed()) {
            CodecHost lensCore2 = this.cache;
            ReentrantLock reentrantLock = lensCore2.lock;
            long j = this.lensKey;
            // The entries map is read under the host's lock, and the finally block releases it
            // even if get throws.
            reentrantLock.lock();
            WrappableFlowable lensCoreSubject;
            try {
                lensCoreSubject = (WrappableFlowable) lensCore2.entries.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // An existing entry is emitted once into concatMap, and the emitter keeps the
            // resulting disposable; a missing entry sets null, so no session pipeline is built.
            DisposableHelper.set(emitter, lensCoreSubject != null
                    ? new SingleValueEmission(lensCoreSubject).concatMap(new LensSessionFunction(this.cache, this.lensKey, emitter, this.lensRequest, this.tag, this.scheduler, this.extra, this.callback)).doFinally(new ScheduledRunnable2(this.cache, this.lensKey)).subscribe()
                    : null);
        } else {
            CodecHost.release(this.cache, this.lensKey);
        }
    }
}
