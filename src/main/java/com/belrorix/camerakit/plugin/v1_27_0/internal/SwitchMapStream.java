/*
 * Maps each upstream value to an inner source and forwards only the items of the newest one, under
 * downstream backpressure. SwitchSubscriber requests everything from upstream. For each value it
 * cancels the current Inner and installs a new one in active. Each Inner also requests without
 * limit and buffers its items in its own queue. drain, serialized by the inherited counter, moves
 * queued items downstream while demand lasts and sends the terminal signal. The first error from
 * upstream, the mapper or the current inner is kept in error and ends the stream at once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps each value of the source to an inner source and mirrors only the newest inner source: a
 * new value cancels the previous one. It completes when the source and the last inner source
 * have completed; any error ends it at once.
 */
public final class SwitchMapStream extends BaseEventHandler {
    public final ValueMapper2 mapper;

    public SwitchMapStream(BaseStream source, ValueMapper2 mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new SwitchSubscriber(subscriber, this.mapper));
    }

    static final class SwitchSubscriber extends AtomicInteger implements Observer2, Subscription3 {
        final Observer2 downstream;
        final ValueMapper2 mapper;
        final AtomicReference<Inner> active = new AtomicReference<>();
        /**
         * Downstream demand, spent one per item in drain. Upstream and inner requests are
         * unbounded, so backpressure is applied only here.
         */
        final AtomicLong requested = new AtomicLong();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        Subscription3 upstream;
        volatile boolean done;
        volatile boolean cancelled;

        SwitchSubscriber(Observer2 downstream, ValueMapper2 mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // The request is unbounded because upstream values only trigger a switch and are
                // never queued.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            if (this.done) {
                return;
            }
            Inner previous = this.active.get();
            if (previous != null) {
                previous.cancel();
            }
            ResultCallback next;
            try {
                next = (ResultCallback) Objects.requireNonNull(this.mapper.apply(value), "The mapper returned a null Publisher");
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                this.upstream.cancel();
                // Upstream is cancelled first so the source stops while the error is delivered
                // through the drain.
                onError(e);
                return;
            }
            Inner inner = new Inner(this);
            if (this.active.compareAndSet(previous, inner)) {
                // If cancel already ran, it could not have seen this inner, so the inner is
                // cancelled here and never handed on.
                if (this.cancelled) {
                    inner.cancel();
                    return;
                }
                next.onResult(inner);
            }
        }

        @Override
        public void onError(Throwable error) {
            // Only the first error is kept. Any later error, or one arriving after completion,
            // goes to the global handler.
            if (!this.done && this.error.compareAndSet(null, error)) {
                this.done = true;
                drain();
            } else {
                SchedulerPlugins.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                drain();
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this.requested, n);
                drain();
            }
        }

        @Override
        public void cancel() {
            if (!this.cancelled) {
                this.cancelled = true;
                this.upstream.cancel();
                Inner inner = this.active.getAndSet(null);
                if (inner != null) {
                    inner.cancel();
                }
            }
        }

        void innerError(Inner inner, Throwable e) {
            // An error from a replaced inner, or one after another error, is only reported
            // globally.
            if (this.active.get() == inner && this.error.compareAndSet(null, e)) {
                this.upstream.cancel();
                this.done = true;
                drain();
            } else {
                SchedulerPlugins.onError(e);
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.cancelled) {
                    Throwable e = this.error.get();
                    if (e != null) {
                        // Setting cancelled stops this loop and any later drain, so only one
                        // terminal signal is sent.
                        this.cancelled = true;
                        Inner inner = this.active.getAndSet(null);
                        if (inner != null) {
                            inner.cancel();
                        }
                        this.downstream.onError(e);
                        return;
                    }
                    boolean outerDone = this.done;
                    Inner inner = this.active.get();
                    // Inner sets done after its last offer, so reading done before isEmpty means
                    // no item is left behind when both are true.
                    if (inner == null || (inner.done && inner.queue.isEmpty())) {
                        if (outerDone) {
                            this.cancelled = true;
                            this.downstream.onComplete();
                            return;
                        }
                        break;
                    }
                    // Example: with 2 requested and [a, b, c] queued, a and b go out and the loop
                    // breaks; a later request(1) drains c.
                    if (this.requested.get() == 0L) {
                        break;
                    }
                    Object value = inner.queue.poll();
                    if (value == null) {
                        break;
                    }
                    this.downstream.onNext(value);
                    BackpressureHelper.produced(this.requested, 1L);
                }
                // Signals that arrived during the pass raised the counter, and the loop repeats
                // until all of them are covered.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    /**
     * The inherited reference holds the inner subscription. cancel stores CANCELLED there, so
     * setOnce cancels a subscription that arrives later, without a report.
     */
    static final class Inner extends AtomicReference implements Observer2 {
        final SwitchSubscriber parent;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        volatile boolean done;

        Inner(SwitchSubscriber parent) {
            this.parent = parent;
        }

        void cancel() {
            SubscriptionHelper.cancel(this);
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.setOnce(this, subscription)) {
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            // Items from an inner that is no longer active are dropped.
            if (this.parent.active.get() == this) {
                this.queue.offer(value);
                this.parent.drain();
            }
        }

        @Override
        public void onError(Throwable error) {
            this.done = true;
            this.parent.innerError(this, error);
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }
}
