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
        Subscription3 downstream = (Subscription3) emitter;

        if (downstream.C()) {
            CodecHost.release(this.cache, this.key);
            return;
        }

        if (!downstream.C()) {
            CodecHost cache = this.cache;
            ReentrantLock lock = cache.lock;
            long key = this.key;
            lock.lock();

            WrappableFlowable cachedValue;
            try {
                cachedValue = (WrappableFlowable) cache.entries.get(key);
            } finally {
                lock.unlock();
            }

            DisposableHelper.f(downstream, cachedValue != null
                    ? new SingleValueEmission(cachedValue)
                    .H0(new DeferredFlowFactory(this.cache, this.key, downstream, this.sourceFactory, this.tag, this.callback, this.payload, this.options))
                    .b(new ErrorHandler2(this.cache, this.key))
                    .u()
                    : null);
        } else {
            CodecHost.release(this.cache, this.key);
        }
    }
}
