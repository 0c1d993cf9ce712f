/*
 * Shares one upstream subscription among many downstream observers and replays the newest value to
 * each. subscribeActual registers an Inner, hands it to the subscriber, offers the stored latest
 * value, and connects only when no connection is active. onNext stores each value and offers it to
 * every Inner; terminal signals just drain them. Each Inner holds a single pending value and its
 * own demand, so a slow subscriber skips ahead to the newest value. remove cancels upstream when
 * the list empties and, unless the source has terminated, resets the connection so the next
 * subscriber resubscribes.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shares one subscription to the source: it connects with the first subscriber, gives each
 * subscriber the latest value and then the following ones (only the newest while a subscriber has
 * no demand), and cancels the source once the last subscriber has left.
 */
public final class SubscriptionParent extends BaseStream implements Observer2 {
    public final BaseStream source;
    public final AtomicBoolean connected = new AtomicBoolean();
    public final AtomicReference upstream = new AtomicReference();
    public final CopyOnWriteArrayList<Inner> subscribers = new CopyOnWriteArrayList<>();
    public volatile Object latest;
    public volatile boolean done;
    public volatile Throwable error;

    public SubscriptionParent(BaseStream source) {
        this.source = source;
    }

    /** Subscribes without handlers; errors go to the global handler. */
    public final Disposable2 subscribe() {
        CallbackSubscriber subscriber = new CallbackSubscriber(RxFunctions.EMPTY_CONSUMER, RxFunctions.ERROR_CONSUMER,
                UnboundedRequester.INSTANCE);
        subscribe(subscriber);
        return subscriber;
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        Inner inner = new Inner(this, subscriber);
        this.subscribers.add(inner);
        subscriber.onSubscribe(inner);
        // Before the first value latest is null, which offer ignores. The drain still runs, so a
        // subscriber arriving after termination gets the stored terminal signal.
        inner.offer(this.latest);
        if (this.connected.compareAndSet(false, true)) {
            this.source.subscribe(this);
        }
    }

    @Override
    public void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            // Demand is unbounded upstream because backpressure is applied per Inner by keeping
            // only the newest value.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        this.latest = value;
        for (Inner inner : this.subscribers) {
            inner.offer(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.error = e;
        this.done = true;
        for (Inner inner : this.subscribers) {
            inner.drain();
        }
    }

    @Override
    public void onComplete() {
        this.done = true;
        for (Inner inner : this.subscribers) {
            inner.drain();
        }
    }

    final void remove(Inner inner) {
        this.subscribers.remove(inner);
        if (this.subscribers.isEmpty()) {
            SubscriptionHelper.cancel(this.upstream);
            // Once the source is done the state is left as it is, so late subscribers receive the
            // latest value and the terminal signal without reconnecting.
            if (!this.done) {
                this.upstream.set(null);
                this.connected.set(false);
                // A subscriber that joined while connected was still true did not connect. This
                // re-check connects for it.
                if (!this.subscribers.isEmpty() && this.connected.compareAndSet(false, true)) {
                    this.source.subscribe(this);
                }
            }
        }
    }

    /**
     * The inherited counter is the drain's work-in-progress count. pending holds at most one
     * undelivered value, which each offer overwrites.
     */
    static final class Inner extends AtomicInteger implements Subscription3 {
        final SubscriptionParent parent;
        final Observer2 downstream;
        final AtomicReference pending = new AtomicReference();
        final AtomicLong requested = new AtomicLong();
        volatile boolean cancelled;

        Inner(SubscriptionParent parent, Observer2 downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        void offer(Object value) {
            if (value != null) {
                this.pending.set(value);
            }
            drain();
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
                this.parent.remove(this);
            }
        }

        void drain() {
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                if (this.cancelled) {
                    return;
                }
                // Example: with no demand, offering 1 and then 2 leaves only 2 pending, so a later
                // request(1) delivers 2 alone.
                if (this.requested.get() != 0L) {
                    Object value = this.pending.getAndSet(null);
                    if (value != null) {
                        this.downstream.onNext(value);
                        BackpressureHelper.produced(this.requested, 1L);
                    }
                }
                // The terminal signal waits until the pending value has been delivered. Setting
                // cancelled makes later drains return, so the signal is sent at most once.
                if (this.parent.done && this.pending.get() == null) {
                    this.cancelled = true;
                    Throwable e = this.parent.error;
                    if (e != null) {
                        this.downstream.onError(e);
                    } else {
                        this.downstream.onComplete();
                    }
                    return;
                }
                // Calls that arrived during this pass raised the counter. Subtracting the amount
                // handled makes the loop run again until none remain.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
