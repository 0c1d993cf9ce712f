/*
 * Adapts a BaseStream into a Publisher3 that reports to a SingleObserver: each subscription wraps
 * the observer in a FirstElementObserver, which passes on the first value with onSuccess, an empty
 * end with onComplete and an error with onError, and which is itself the handle the observer
 * disposes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The first value of a stream as a source of at most one value: the upstream is cancelled once it
 * has delivered one value, and completes empty when it ends without any.
 */
public final class UpstreamSourceAdapter extends Publisher3 {
    public final BaseStream source;

    public UpstreamSourceAdapter(BaseStream source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        source.subscribe(new FirstElementObserver(observer));
    }

    static final class FirstElementObserver implements Observer2, Disposable2 {
        final SingleObserver downstream;
        Subscription3 upstream;
        boolean done;

        FirstElementObserver(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            // Only a subscription that validate accepts is stored and passed on; the request is
            // unbounded because the stream is cancelled after its first value anyway.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            if (done) {
                return;
            }
            // The upstream is cancelled and swapped for the CANCELLED marker before onSuccess, so
            // isDisposed already reads true and later values fall to the done check.
            done = true;
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            // Once a value or end has been delivered, a late error goes to
            // SchedulerPlugins.onError instead of the downstream.
            if (done) {
                SchedulerPlugins.onError(error);
                return;
            }
            done = true;
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                upstream = SubscriptionHelper.CANCELLED;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
