/*
 * Each subscriber to the source is wrapped in a DefaultSubscriber, which passes values and errors
 * straight on and stands between the downstream and the source's subscription. pendingDefault,
 * requested and cancelled are only touched under the subscriber's lock, so a completion and a
 * request racing on two threads can neither both miss the default nor both emit it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mirrors the source, but a source that completes without a value emits the default value
 * (once it is requested) and then completes.
 */
public final class DefaultIfEmptyStream extends BaseEventHandler {
    public final Object defaultValue;

    public DefaultIfEmptyStream(BaseStream source, Object defaultValue) {
        super(source);
        this.defaultValue = defaultValue;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new DefaultSubscriber(subscriber, this.defaultValue));
    }

    static final class DefaultSubscriber implements Observer2, Subscription3 {
        final Observer2 downstream;
        final Object defaultValue;
        Subscription3 upstream;
        boolean hasValue;
        // Set once the source completed empty; the default then waits for a request.
        boolean pendingDefault;
        /**
         * Set by the first valid request and never cleared, so demand already passed to a source
         * that then completed empty still lets the default out at once.
         */
        boolean requested;
        boolean cancelled;

        DefaultSubscriber(Observer2 downstream, Object defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Downstream gets this wrapper rather than the upstream subscription, so a request
                // after an empty completion is answered with the default instead of going to the
                // source.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            this.hasValue = true;
            this.downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (this.hasValue) {
                this.downstream.onComplete();
                return;
            }
            boolean emit;
            synchronized (this) {
                this.pendingDefault = true;
                emit = this.requested;
            }
            if (emit) {
                emitDefault();
            }
        }

        void emitDefault() {
            synchronized (this) {
                // Clearing pendingDefault under the lock lets only the first caller emit, and a
                // cancel that came first keeps the default back.
                if (this.cancelled || !this.pendingDefault) {
                    return;
                }
                this.pendingDefault = false;
            }
            this.downstream.onNext(this.defaultValue);
            this.downstream.onComplete();
        }

        @Override
        public void request(long n) {
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            boolean emit;
            synchronized (this) {
                this.requested = true;
                emit = this.pendingDefault;
            }
            if (emit) {
                emitDefault();
            } else {
                // Until the source completes empty, demand goes straight to the source.
                this.upstream.request(n);
            }
        }

        @Override
        public void cancel() {
            synchronized (this) {
                this.cancelled = true;
            }
            this.upstream.cancel();
        }
    }
}
