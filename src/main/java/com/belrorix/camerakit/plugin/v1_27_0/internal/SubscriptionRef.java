/*
 * Connects one upstream to a changing set of replay subscribers. Subscribers are kept in a
 * copy-on-write array that is swapped by compareAndSet. A terminal signal or cancel swaps in
 * TERMINATED, after which add fails. Each arriving signal is first written to the buffer, and then
 * the buffer drains to every current subscriber. manageRequests, serialized by the management
 * counter, requests from upstream only the increase in the largest demand any subscriber holds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The one upstream subscriber of a replayed source: stores what arrives in the buffer, replays it
 * to every AtomicSubscription added, and asks upstream for the largest amount any of them wants.
 * The inherited reference holds the upstream subscription.
 */
public final class SubscriptionRef extends AtomicReference implements Observer2 {
    static final AtomicSubscription[] EMPTY = new AtomicSubscription[0];
    /**
     * This is a separate instance from EMPTY and is compared by identity, so an empty subscriber
     * list is not mistaken for a terminated one.
     */
    static final AtomicSubscription[] TERMINATED = new AtomicSubscription[0];

    public final BufferSink buffer;
    public final AtomicReference subscribers = new AtomicReference(EMPTY);
    public final AtomicInteger management = new AtomicInteger();
    public long requestedFromUpstream;
    public boolean done;

    public SubscriptionRef(BufferSink buffer) {
        this.buffer = buffer;
    }

    public boolean isCancelled() {
        return this.subscribers.get() == TERMINATED;
    }

    public void cancel() {
        this.subscribers.set(TERMINATED);
        // The list is marked first, so manageRequests sees isCancelled and stops requesting.
        SubscriptionHelper.cancel(this);
    }

    public boolean add(AtomicSubscription inner) {
        while (true) {
            AtomicSubscription[] current = (AtomicSubscription[]) this.subscribers.get();
            if (current == TERMINATED) {
                return false;
            }
            AtomicSubscription[] next = new AtomicSubscription[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = inner;
            if (this.subscribers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    /**
     * Removing an absent subscriber changes nothing. This includes any remove after termination,
     * when the array is the empty TERMINATED.
     */
    public void remove(AtomicSubscription inner) {
        while (true) {
            AtomicSubscription[] current = (AtomicSubscription[]) this.subscribers.get();
            int index = -1;
            for (int i = 0; i < current.length; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return;
            }
            AtomicSubscription[] next;
            if (current.length == 1) {
                next = EMPTY;
            } else {
                next = new AtomicSubscription[current.length - 1];
                System.arraycopy(current, 0, next, 0, index);
                // Example: removing index 1 from [a, b, c] copies a, then copies c into slot 1,
                // giving [a, c].
                System.arraycopy(current, index + 1, next, index, current.length - index - 1);
            }
            if (this.subscribers.compareAndSet(current, next)) {
                return;
            }
        }
    }

    @Override
    public void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            // Demand that subscribers recorded before upstream arrived is requested now, and each
            // subscriber is drained to catch up.
            manageRequests();
            for (AtomicSubscription inner : (AtomicSubscription[]) this.subscribers.get()) {
                this.buffer.drain(inner);
            }
        }
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            this.buffer.next(value);
            for (AtomicSubscription inner : (AtomicSubscription[]) this.subscribers.get()) {
                this.buffer.drain(inner);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            // An error after any terminal signal can no longer reach subscribers, so it goes to
            // the global handler.
            SchedulerPlugins.onError(error);
            return;
        }
        this.done = true;
        this.buffer.error(error);
        // getAndSet hands the final list to this last drain and blocks later adds in the same
        // step.
        for (AtomicSubscription inner : (AtomicSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            this.buffer.drain(inner);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.buffer.complete();
            for (AtomicSubscription inner : (AtomicSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
                this.buffer.drain(inner);
            }
        }
    }

    /** Requests from upstream what the most demanding subscriber asked for beyond what was requested. */
    public void manageRequests() {
        if (this.management.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            // isCancelled also turns true after a terminal signal, and that stops further
            // requests.
            if (isCancelled()) {
                return;
            }
            Subscription3 upstream = (Subscription3) get();
            if (upstream != null) {
                long already = this.requestedFromUpstream;
                long max = already;
                for (AtomicSubscription inner : (AtomicSubscription[]) this.subscribers.get()) {
                    max = Math.max(max, inner.requested.get());
                }
                // Example: with 5 already requested and subscribers wanting 3 and 8, max is 8, so
                // 3 more are requested and the total becomes 8.
                long diff = max - already;
                if (diff != 0L) {
                    this.requestedFromUpstream = max;
                    upstream.request(diff);
                }
            }
            missed = this.management.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
