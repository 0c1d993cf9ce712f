/*
 * Wraps each subscriber in an observer that passes values and completion straight through and
 * turns an error into a success value. The observer is itself the disposable handed downstream,
 * and it holds the source's Disposable in upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Mirrors the source; an error of the source becomes the value the mapper makes of it.
 */
public final class MaybeOnErrorReturn extends Publisher3 {
    public final Publisher3 source;
    public final ValueMapper4 mapper;

    public MaybeOnErrorReturn(Publisher3 source, ValueMapper4 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new OnErrorReturnObserver(observer, this.mapper));
    }

    static final class OnErrorReturnObserver implements SingleObserver, Disposable2 {
        final SingleObserver downstream;
        final ValueMapper4 mapper;
        Disposable2 upstream;

        OnErrorReturnObserver(SingleObserver downstream, ValueMapper4 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // validate keeps only the first subscription, so later ones cannot replace upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            Object value;
            try {
                // For example, a mapper that returns a default value for any error makes a failing
                // source look like one that succeeded with that value.
                value = Objects.requireNonNull(this.mapper.map(e), "The valueSupplier returned a null value");
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                // If the mapper fails or returns null, its error goes downstream with the source's
                // error attached as suppressed, so neither cause is lost.
                ex.addSuppressed(e);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(value);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            Disposable2 d = this.upstream;
            // upstream is set to DISPOSED before the old one is disposed, so isDisposed reports
            // true from then on.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
