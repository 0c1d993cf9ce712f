/*
 * Subscribing builds one Coordinator that fronts the downstream and one Inner per source. Each
 * Inner buffers its source's values in its own queue and calls back into the Coordinator, which
 * alone emits. drain is the one place where rows are formed, errors are delivered and completion
 * is decided, and the Coordinator's work counter keeps it to one thread at a time. Sources are
 * subscribed in iteration order until the downstream cancels.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Combines the n-th values of every source through the zipper; it completes as soon as one source
 * has completed and has no value left, and an error of any source ends it at once.
 */
public final class ZipStream extends BaseStream {
    public final Iterable sources;
    public final ValueMapper2 zipper;

    public ZipStream(Iterable sources, ValueMapper2 zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        List<BaseStream> list = new ArrayList<>();
        for (Object source : this.sources) {
            list.add((BaseStream) Objects.requireNonNull(source, "One of the sources is null"));
        }
        // With no sources no row can ever form, so the subscriber is completed at once with an
        // already-cancelled subscription.
        if (list.isEmpty()) {
            subscriber.onSubscribe(SubscriptionHelper.CANCELLED);
            subscriber.onComplete();
            return;
        }
        Coordinator coordinator = new Coordinator(subscriber, this.zipper, list.size());
        subscriber.onSubscribe(coordinator);
        // onSubscribe comes first so the downstream can request or cancel; a cancel during one
        // source's subscribe stops the sources after it from being subscribed.
        for (int i = 0; i < list.size() && !coordinator.cancelled; i++) {
            list.get(i).subscribe(coordinator.inners[i]);
        }
    }

    static final class Coordinator extends AtomicInteger implements Subscription3 {
        final Observer2 downstream;
        final ValueMapper2 zipper;
        final Inner[] inners;
        final AtomicLong requested = new AtomicLong();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        volatile boolean cancelled;

        Coordinator(Observer2 downstream, ValueMapper2 zipper, int n) {
            this.downstream = downstream;
            this.zipper = zipper;
            this.inners = new Inner[n];
            for (int i = 0; i < n; i++) {
                this.inners[i] = new Inner(this);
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
                cancelAll();
            }
        }

        void cancelAll() {
            for (Inner inner : this.inners) {
                SubscriptionHelper.cancel(inner);
            }
        }

        /**
         * Only the first error is kept for drain to deliver; any later one goes to
         * SchedulerPlugins.onError, since the downstream may get only one terminal event.
         */
        void innerError(Throwable e) {
            if (this.error.compareAndSet(null, e)) {
                drain();
            } else {
                SchedulerPlugins.onError(e);
            }
        }

        void drain() {
            // A caller that finds the counter nonzero only bumps it and leaves; the thread already
            // draining sees this as missed work and loops again.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.cancelled) {
                    Throwable e = this.error.get();
                    if (e != null) {
                        this.cancelled = true;
                        cancelAll();
                        this.downstream.onError(e);
                        return;
                    }
                    boolean ready = true;
                    for (Inner inner : this.inners) {
                        // Completion is checked before demand, so it is signalled even with
                        // nothing requested. For example, if A sends 1 and 2 and completes, and B
                        // sends x and completes, the row [1, x] is emitted, then B's empty, done
                        // queue ends the stream and A's 2 is dropped.
                        if (inner.queue.isEmpty()) {
                            if (inner.done) {
                                this.cancelled = true;
                                cancelAll();
                                this.downstream.onComplete();
                                return;
                            }
                            ready = false;
                        }
                    }
                    if (!ready || this.requested.get() == 0L) {
                        break;
                    }
                    Object[] values = new Object[this.inners.length];
                    for (int i = 0; i < values.length; i++) {
                        values[i] = this.inners[i].queue.poll();
                    }
                    Object result;
                    try {
                        result = Objects.requireNonNull(this.zipper.apply(values), "The zipper returned a null value");
                    } catch (Throwable ex) {
                        ErrorReporter2.throwIfFatal(ex);
                        this.error.compareAndSet(null, ex);
                        // The polled row is dropped; the next pass finds the stored error, cancels
                        // all sources and sends onError.
                        continue;
                    }
                    this.downstream.onNext(result);
                    // One unit of demand is used per emitted row; when requested reaches 0 the
                    // loop breaks above and waits for request to call drain.
                    BackpressureHelper.produced(this.requested, 1L);
                }
                // Subtracts the signals handled in this pass; a nonzero result means more arrived
                // meanwhile, so drain runs again.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }

    static final class Inner extends AtomicReference implements Observer2 {
        final Coordinator parent;
        final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
        volatile boolean done;

        Inner(Coordinator parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Subscription3 subscription) {
            if (SubscriptionHelper.setOnce(this, subscription)) {
                // Each source is read without bounds, so a fast source's values pile up in its
                // queue until the slower sources catch up.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object value) {
            this.queue.offer(value);
            this.parent.drain();
        }

        @Override
        public void onError(Throwable error) {
            this.done = true;
            this.parent.innerError(error);
        }

        @Override
        public void onComplete() {
            this.done = true;
            this.parent.drain();
        }
    }
}
