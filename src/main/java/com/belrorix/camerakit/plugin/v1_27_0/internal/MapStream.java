/*
 * Each subscriber is wrapped in a MapSubscriber placed between the source and it. The wrapper
 * forwards requests and cancellation upstream and mapped values downstream. The done flag keeps
 * the terminal event single: after a mapper error, later values are dropped, a second error goes
 * to SchedulerPlugins.onError, and a completion is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Passes each value of the source through the mapper; a failing mapper cancels the source and
 * ends the stream with its error.
 */
public final class MapStream extends BaseEventHandler {
    public final ValueMapper2 mapper;

    public MapStream(BaseStream source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new MapSubscriber(subscriber, this.mapper));
    }

    static final class MapSubscriber implements Observer2, Subscription3 {
        final Observer2 downstream;
        final ValueMapper2 mapper;
        Subscription3 upstream;
        boolean done;

        MapSubscriber(Observer2 downstream, ValueMapper2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            // Only a subscription accepted by validate is kept. This subscriber, rather than the
            // source's subscription, is what goes downstream, so request and cancel calls pass
            // through the methods below.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            Object mapped;
            try {
                // A null result counts as a failure: requireNonNull throws NullPointerException
                // with this message, which takes the same cancel-and-error path.
                mapped = Objects.requireNonNull(this.mapper.apply(value), "The mapper function returned a null value.");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                // The source is cancelled before onError marks the stream done, so it stops
                // emitting values that would only be dropped.
                this.upstream.cancel();
                onError(e);
                return;
            }
            this.downstream.onNext(mapped);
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
