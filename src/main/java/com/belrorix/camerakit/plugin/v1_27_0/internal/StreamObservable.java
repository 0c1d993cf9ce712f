/*
 * Adapts a backpressured BaseStream to an Observable2. Each subscriber gets a StreamObserver that
 * forwards every signal unchanged and serves as the downstream's Disposable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A backpressured source seen as a multi-value one: it asks the source for every item and hands
 * them on; disposing cancels the source.
 */
public final class StreamObservable extends Observable2 {
    public final BaseStream source;

    public StreamObservable(BaseStream source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new StreamObserver(observer));
    }

    static final class StreamObserver implements Observer2, Disposable2 {
        final Subscriber2 downstream;
        Subscription3 upstream;
        volatile boolean disposed;

        StreamObserver(Subscriber2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            this.upstream = subscription;
            // upstream is set first, so a dispose from inside downstream.onSubscribe can already
            // cancel it before the request below.
            this.downstream.onSubscribe(this);
            // Long.MAX_VALUE asks for every item, so no backpressure reaches the source.
            subscription.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(Object value) {
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            // The flag only feeds isDisposed; stopping the flow is left to the upstream cancel.
            this.disposed = true;
            this.upstream.cancel();
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
