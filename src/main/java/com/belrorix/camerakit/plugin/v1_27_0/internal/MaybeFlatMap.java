/*
 * Chains two single-value sources. The outer observer waits for the source's value, maps it to a
 * second Publisher3 and forwards whatever that one emits. The observer doubles as the disposable
 * handed downstream. It keeps the current upstream's Disposable in its own reference: first the
 * source's, later the inner source's. One dispose call therefore reaches whichever source is
 * running.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the value of the source to another source and ends as that one does; an empty source
 * completes without mapping.
 */
public final class MaybeFlatMap extends Publisher3 {
    public final Publisher3 source;
    public final ValueMapper4 mapper;

    public MaybeFlatMap(Publisher3 source, ValueMapper4 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new FlatMapObserver(observer, this.mapper));
    }

    static final class FlatMapObserver extends AtomicReference<Object> implements SingleObserver, Disposable2 {
        final SingleObserver downstream;
        final ValueMapper4 mapper;

        FlatMapObserver(SingleObserver downstream, ValueMapper4 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // setOnce admits only the first Disposable, so downstream gets onSubscribe at most
            // once from here.
            if (DisposableHelper.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            Publisher3 next;
            try {
                // A mapper that throws or returns null ends the chain with that error;
                // throwIfFatal rethrows fatal errors instead.
                next = (Publisher3) Objects.requireNonNull(this.mapper.map(value), "The mapper returned a null source");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            // If downstream disposed while the mapper ran, the inner source is never subscribed.
            if (!isDisposed()) {
                next.subscribe(new InnerObserver());
            }
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // An empty source completes downstream directly, without calling the mapper.
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable2) get());
        }

        /** Takes over this reference for the inner source, so dispose reaches it. */
        final class InnerObserver implements SingleObserver {
            @Override
            public void onSubscribe(Disposable2 d) {
                // replace swaps in the inner source's Disposable without disposing the finished
                // outer one.
                DisposableHelper.replace(FlatMapObserver.this, d);
            }

            @Override
            public void onSuccess(Object value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onComplete() {
                downstream.onComplete();
            }
        }
    }
}
