package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Maps the value of the source with the mapper; completion and errors pass through.
 */
public final class MaybeMap extends Publisher3 {
    public final Publisher3 source;
    public final ValueMapper4 mapper;

    public MaybeMap(Publisher3 source, ValueMapper4 mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        this.source.subscribe(new MapObserver(observer, this.mapper));
    }

    static final class MapObserver implements SingleObserver, Disposable2 {
        final SingleObserver downstream;
        final ValueMapper4 mapper;
        Disposable2 upstream;

        MapObserver(SingleObserver downstream, ValueMapper4 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            Object mapped;
            try {
                mapped = Objects.requireNonNull(this.mapper.map(value), "The mapper returned a null item");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                this.downstream.onError(e);
                return;
            }
            this.downstream.onSuccess(mapped);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            Disposable2 d = this.upstream;
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
