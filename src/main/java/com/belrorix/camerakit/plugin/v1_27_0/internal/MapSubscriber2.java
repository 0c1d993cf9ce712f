/*
 * Applies the same per-value logic as MapStream's subscriber, but for the Disposable2 kind of
 * stream. Disposing this disposes the upstream, and isDisposed reports the upstream's state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Passes each value through the mapper to the downstream; a mapper failure ends the stream with
 * that error.
 */
public final class MapSubscriber2 implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final ValueMapper2 mapper;
    public Disposable2 upstream;
    public boolean done;

    public MapSubscriber2(Subscriber2 downstream, ValueMapper2 mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }
        Object v;
        try {
            // A null mapper result throws NullPointerException here and is handled like any other
            // mapper failure: the upstream is disposed, then the error is sent on once.
            v = Objects.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        downstream.onNext(v);
    }

    @Override
    public void onError(Throwable e) {
        // An error arriving after done, for example after the mapper has already failed, goes to
        // SchedulerPlugins.onError instead of downstream.
        if (done) {
            SchedulerPlugins.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
