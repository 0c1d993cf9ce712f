/*
 * Each source is subscribed with an Inner that requests without limit, and every value goes into
 * one shared concurrent queue. Only drain moves values to the downstream, and only as far as
 * requested. MergeSubscription counts drain calls in its own integer so that one thread emits at a
 * time, counts unfinished sources in active, and keeps the first error. Downstream gets the
 * subscription before any source is subscribed, so it can request or cancel first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * merge: subscribes to all sources at once and passes their values on as they arrive, as many as
 * the downstream requested. Completes when every source has completed; the first error cancels
 * the others and is passed on.
 */
public final class MergeStream extends BaseStream {
    public final BaseStream[] sources;

    public MergeStream(BaseStream[] sources) {
        this.sources = sources;
    }

    @Override
    protected void subscribeActual(Observer2 downstream) {
        MergeSubscription parent = new MergeSubscription(downstream, this.sources.length);
        downstream.onSubscribe(parent);
        // With no sources, active starts at 0, so this drain completes the downstream at once,
        // unless the downstream already cancelled in onSubscribe.
        if (this.sources.length == 0) {
            parent.drain();
        }
        for (BaseStream source : this.sources) {
            // Cancellation, including the one drain makes after an error or the flag it sets on
            // completion, stops the remaining sources from being subscribed.
            if (parent.cancelled) {
                return;
            }
            source.subscribe(parent.new Inner());
        }
    }

    static final class MergeSubscription extends AtomicInteger implements Subscription3 {
        final Observer2 downstream;
        final Queue queue = new ConcurrentLinkedQueue();
        final AtomicLong requested = new AtomicLong();
        final CopyOnWriteArrayList<Subscription3> inners = new CopyOnWriteArrayList<>();
        final AtomicInteger active;
        final AtomicReference<Throwable> error = new AtomicReference<>();
        volatile boolean cancelled;

        MergeSubscription(Observer2 downstream, int count) {
            this.downstream = downstream;
            this.active = new AtomicInteger(count);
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
            this.cancelled = true;
            for (Subscription3 inner : this.inners) {
                inner.cancel();
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            // missed counts the passes this thread owes. If two values arrive during a pass, the
            // counter goes from 1 to 3. addAndGet(-1) then leaves 2 and forces another pass, and
            // addAndGet(-2) reaches 0 and exits.
            int missed = 1;
            do {
                long r = this.requested.get();
                long emitted = 0;
                // A stored error stops emission even while values are queued; those values are
                // dropped in the error branch below.
                while (emitted != r && !this.cancelled && this.error.get() == null) {
                    Object value = this.queue.poll();
                    if (value == null) {
                        break;
                    }
                    this.downstream.onNext(value);
                    emitted++;
                }
                if (emitted != 0) {
                    BackpressureHelper.produced(this.requested, emitted);
                }
                if (this.cancelled) {
                    this.queue.clear();
                    return;
                }
                Throwable e = this.error.get();
                if (e != null) {
                    this.queue.clear();
                    cancel();
                    this.downstream.onError(e);
                    return;
                }
                if (this.active.get() == 0 && this.queue.isEmpty()) {
                    // Setting cancelled makes a later drain return at the check above instead of
                    // completing the downstream twice.
                    this.cancelled = true;
                    this.downstream.onComplete();
                    return;
                }
                missed = addAndGet(-missed);
            } while (missed != 0);
        }

        final class Inner implements Observer2 {
            @Override
            public void onSubscribe(Subscription3 subscription) {
                // The subscription is added before the cancelled check, so a concurrent cancel
                // either finds it in inners or is seen here.
                inners.add(subscription);
                if (cancelled) {
                    subscription.cancel();
                } else {
                    // Sources are never throttled; their values wait in the unbounded queue until
                    // downstream demand lets drain emit them.
                    subscription.request(Long.MAX_VALUE);
                }
            }

            @Override
            public void onNext(Object value) {
                queue.offer(value);
                drain();
            }

            @Override
            public void onError(Throwable e) {
                // Only the first error is kept for the downstream; later ones go to
                // SchedulerPlugins.onError.
                if (!error.compareAndSet(null, e)) {
                    SchedulerPlugins.onError(e);
                }
                drain();
            }

            @Override
            public void onComplete() {
                active.decrementAndGet();
                drain();
            }
        }
    }
}
