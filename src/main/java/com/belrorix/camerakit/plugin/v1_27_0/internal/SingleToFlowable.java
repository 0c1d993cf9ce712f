/*
 * Subscribes a ValueSubscription to the single, so the value and the first request may arrive in
 * either order. One AtomicInteger state decides whether onSuccess or request emits. The item
 * therefore goes out once, followed by completion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The backpressured form of a single: its value goes downstream once requested, then completion.
 */
public final class SingleToFlowable extends BaseStream {
    public final ResultListener2 source;

    public SingleToFlowable(ResultListener2 source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        source.onResult(new ValueSubscription(subscriber));
    }

    /** States: 0 nothing yet, 1 value waits for a request, 2 request waits for the value, 3 done. */
    static final class ValueSubscription extends AtomicInteger implements SingleObserver2, Subscription3 {
        final Observer2 downstream;
        Disposable2 upstream;
        Object value;

        ValueSubscription(Observer2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            upstream = d;
            downstream.onSubscribe(this);
        }

        @Override
        public void onSuccess(Object v) {
            // The value is stored before the state changes, so a request that sees state 1 finds
            // it set.
            value = v;
            if (compareAndSet(0, 1)) {
                return;
            }
            if (compareAndSet(2, 3)) {
                value = null;
                downstream.onNext(v);
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error is delivered whether or not anything was requested, and state 3 makes a
            // later value, request or cancel do nothing.
            if (getAndSet(3) != 3) {
                downstream.onError(e);
            }
        }

        @Override
        public void request(long n) {
            if (!SubscriptionHelper.validate(n)) {
                return;
            }
            // Any valid request count is enough, since at most one item is ever emitted.
            if (compareAndSet(0, 2)) {
                return;
            }
            if (compareAndSet(1, 3)) {
                Object v = value;
                value = null;
                downstream.onNext(v);
                downstream.onComplete();
            }
        }

        @Override
        public void cancel() {
            // Only the first move to state 3 disposes upstream; after emission or an error, cancel
            // does nothing.
            if (getAndSet(3) != 3) {
                value = null;
                if (upstream != null) {
                    upstream.dispose();
                }
            }
        }
    }
}
