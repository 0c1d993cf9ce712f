/*
 * Passes an upstream stream to an Observer2 and counts downstream demand itself. It asks upstream
 * for everything at once, sends items on only while demand is above zero, and gives any other item
 * to the ErrorConsumer2. The done flag lets only the first terminal signal reach downstream, and a
 * later error goes to SchedulerPlugins.onError instead. onSubscribe must run before cancel or
 * before a consumer failure, because both of those use upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The inherited AtomicLong value is the outstanding downstream request count, raised in request
 * and lowered for each forwarded item.
 */
public final class ConsumingSubscriber extends AtomicLong implements ScopedTask, Subscription3 {
    public final ErrorConsumer2 consumer;
    public final Observer2 downstream;
    public Subscription3 upstream;
    public boolean done;

    public ConsumingSubscriber(Observer2 downstream, ErrorConsumer2 consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            Observer2 downstream = this.downstream;
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void onError(Throwable error) {
        if (done) {
            SchedulerPlugins.onError(error);
        } else {
            done = true;
            Observer2 downstream = this.downstream;
            downstream.onError(error);
        }
    }

    @Override
    public void request(long count) {
        // Invalid counts are dropped. Upstream is never asked again, because onSubscribe already
        // requested Long.MAX_VALUE.
        if (SubscriptionHelper.validate(count)) {
            BackpressureHelper.add(this, count);
        }

    }

    @Override
    public void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.validate(upstream, subscription)) {
            upstream = subscription;
            Observer2 downstream = this.downstream;
            downstream.onSubscribe(this);
            // The request goes out after downstream.onSubscribe, so downstream already holds this
            // subscription when items start to arrive.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        // Forward while there is outstanding demand, otherwise hand the item to the consumer.
        if (get() != 0L) {
            Observer2 downstream = this.downstream;
            downstream.onNext(value);
            // Each forwarded item lowers demand by one. For example, after request(2) the first
            // two items go downstream and the third goes to the consumer.
            BackpressureHelper.produced(this, 1L);
        } else {
            try {
                ErrorConsumer2 consumer = this.consumer;
                consumer.accept(value);
            } catch (Throwable error) {
                // Fatal errors are rethrown. Otherwise upstream is cancelled first so no more
                // items arrive, and then the error ends the stream downstream.
                ErrorReporter2.throwIfFatal(error);
                upstream.cancel();
                onError(error);
            }

        }
    }
}
