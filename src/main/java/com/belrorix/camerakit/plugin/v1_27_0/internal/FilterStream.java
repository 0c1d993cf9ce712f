/*
 * Puts a Filter between the source and each subscriber. Filter tests every value and forwards only
 * the accepted ones. After a terminal event, done makes it ignore later values and drop a later
 * completion, and a later error goes to SchedulerPlugins.onError rather than downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes on only the values of the source that the predicate accepts; a rejected value is made
 * up for with a request of one more.
 */
public final class FilterStream extends BaseEventHandler {
    public final Predicate predicate;

    public FilterStream(BaseStream source, Predicate predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new Filter(subscriber, this.predicate));
    }

    static final class Filter implements Observer2, Subscription3 {
        final Observer2 downstream;
        final Predicate predicate;
        Subscription3 upstream;
        boolean done;

        Filter(Observer2 downstream, Predicate predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                // Filter, not upstream, is passed down, so the subscriber's request and cancel
                // reach the source through it.
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            boolean accepted;
            try {
                accepted = this.predicate.test(value);
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                // Upstream is cancelled before the error goes down, so the source stops emitting
                // once the predicate has thrown.
                this.upstream.cancel();
                onError(e);
                return;
            }
            if (accepted) {
                this.downstream.onNext(value);
            } else {
                // Keeps demand whole. With 2 requested and values a, b, c where b is rejected, a
                // is delivered, b triggers request(1) and c is delivered, so the subscriber still
                // gets two values.
                this.upstream.request(1L);
            }
        }

        @Override
        public void onError(Throwable error) {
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
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }
    }
}
