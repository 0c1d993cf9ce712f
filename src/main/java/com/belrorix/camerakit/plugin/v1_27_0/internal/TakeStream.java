/*
 * Limits a stream to its first limit values. The subscriber counts values down, and when the count
 * reaches zero it cancels upstream and completes downstream. A limit of zero cancels the source at
 * once and completes downstream without forwarding any request. Requests from downstream go on to
 * the upstream, except that a first request at least as large as the limit is widened to
 * Long.MAX_VALUE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Passes on at most limit values of the source, then cancels it and completes.
 */
public final class TakeStream extends BaseEventHandler {
    public final long limit;

    public TakeStream(BaseStream source, long limit) {
        super(source);
        this.limit = limit;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new TakeSubscriber(subscriber, this.limit));
    }

    /**
     * The inherited AtomicBoolean records whether a request has been seen, so only the first
     * request can ever be widened.
     */
    static final class TakeSubscriber extends AtomicBoolean implements Observer2, Subscription3 {
        final Observer2 downstream;
        final long limit;
        long remaining;
        Subscription3 upstream;
        boolean done;

        TakeSubscriber(Observer2 downstream, long limit) {
            this.downstream = downstream;
            this.limit = limit;
            this.remaining = limit;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                if (this.limit == 0L) {
                    subscription.cancel();
                    this.done = true;
                    this.downstream.onSubscribe(SubscriptionHelper.CANCELLED);
                    this.downstream.onComplete();
                } else {
                    this.downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            // remaining is decremented before the value is passed on, so with limit 3 the third
            // value gets left 0, is delivered, and then triggers cancel and completion.
            long left = --this.remaining;
            this.downstream.onNext(value);
            // done is checked again because a terminal signal delivered during the downstream
            // onNext would already have set it.
            if (left <= 0L && !this.done) {
                this.done = true;
                this.upstream.cancel();
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error that arrives after the stream has ended goes to the global error hook
            // instead of downstream.
            if (this.done) {
                SchedulerPlugins.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void request(long n) {
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            // A first request that covers the whole limit is passed on unbounded.
            if (!get() && compareAndSet(false, true) && n >= this.limit) {
                this.upstream.request(Long.MAX_VALUE);
                return;
            }
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
