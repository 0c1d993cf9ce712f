/*
 * Wires a ready subscriber to the codec host's cache entry stored under key. A subscriber that is
 * already disposed releases the key at once. Otherwise the entry is read under the host lock and,
 * if present, loaded through CacheEntryLoader with the block, extras, sink and error handler.
 * ErrorCleanup is attached to handle failure, and the result replaces the subscriber's current
 * disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class ResultHandler3 implements Action {
    public final Object extraA;
    public final Object extraB;
    public final CodecHost cache;
    public final long key;
    public final Supplier2 block;
    public final ValueMapper4 errorHandler;
    public final ResultSink sink;

    public ResultHandler3(CodecHost codecHost, long j, Supplier2 supplier2, Object obj, ResultSink resultSink, Object obj2, ValueMapper4 valueMapper4) {
        this.cache = codecHost;
        this.key = j;
        this.block = supplier2;
        this.extraA = obj;
        this.extraB = obj2;
        this.errorHandler = valueMapper4;
        this.sink = resultSink;
    }

    @Override
    public final void accept(Marker23 response) {
        FlowableSubscriber subscriber = (FlowableSubscriber) response;
        if (subscriber.isDisposed()) {
            CodecHost.release(this.cache, this.key);
            return;
        }
        if (!subscriber.isDisposed()) {
            CodecHost codecHost = this.cache;
            ReentrantLock reentrantLock = codecHost.lock;
            long j = this.key;
            // The lock covers only the map read; the flatMap chain is built after it is released.
            reentrantLock.lock();
            WrappableFlowable wrappableFlowable;
            try {
                wrappableFlowable = (WrappableFlowable) codecHost.entries.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // A missing entry puts null into the subscriber's slot and does not release the key.
            DisposableHelper.replace(subscriber, wrappableFlowable != null ? new SingleValueEmission(wrappableFlowable).flatMap(new CacheEntryLoader(this.cache, this.key, subscriber, this.block, this.extraA, this.sink, this.extraB, this.errorHandler)).doOnError(new ErrorCleanup(this.cache, this.key)).toFlowable() : null);
        } else {
            CodecHost.release(this.cache, this.key);
        }
    }
}
