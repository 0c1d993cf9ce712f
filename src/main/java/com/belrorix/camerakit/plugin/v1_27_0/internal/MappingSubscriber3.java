/*
 * Sits between an upstream single source and a downstream observer. It hands itself downstream as
 * the disposable, forwards completion and errors unchanged, and maps each success value before
 * passing it on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Maps the success value of the upstream {@link SingleObserver} to 
 * another value.
 */
public final class MappingSubscriber3 implements SingleObserver, Disposable2 {

    public final SingleObserver downstream;

    public final ValueMapper2 mapper;

    public Disposable2 upstream;

    public MappingSubscriber3(SingleObserver observer, ValueMapper2 mapper) {
        this.downstream = observer;
        this.mapper = mapper;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        Disposable2 u = upstream;
        // DISPOSED is stored before disposing, so isDisposed reports the disposed state
        // afterwards, and the previous upstream is disposed through the local copy.
        upstream = DisposableHelper.DISPOSED;
        u.dispose();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(final Disposable2 upstream) {
        // The new upstream is stored and announced downstream only when validate accepts it
        // against the currently held one.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(final Object t) {
        Object v;

        try {
            v = mapper.apply(t);
            // A null mapping result becomes a NullPointerException and is routed to onError like
            // any other mapper failure.
            Objects.requireNonNull(v, "The mapper returned a null item");
        } catch (Throwable e) {
            // Fatal throwables are rethrown rather than delivered downstream.
            ErrorReporter2.throwIfFatal(e);
            downstream.onError(e);
            return;
        }

        // Called outside the try, so an exception thrown by the downstream is not reported back to
        // it through onError.
        downstream.onSuccess(v);
    }

}
