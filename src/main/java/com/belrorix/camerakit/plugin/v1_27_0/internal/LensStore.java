/*
 * Publishes the latest lens list to any number of subscribers. apply stores the list and offers it
 * to each subscription, subscribeActual registers a subscription and offers the current list, and
 * each subscription keeps only its newest pending list and emits it when demand allows.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current lens list of a repository: every subscriber gets the list as it is now and
 * then each new one; a slow subscriber gets only the latest list. It never completes.
 */
public final class LensStore extends BaseStream {
    /**
     * Starts as the empty list, so a new subscriber always receives a value; apply never stores
     * null.
     */
    public volatile List lenses = EmptyList.INSTANCE;
    public final CopyOnWriteArrayList<StoreSubscription> subscribers = new CopyOnWriteArrayList<>();

    public static LensStore create() {
        return new LensStore();
    }

    /** The lens lists of this store passed through filter. */
    public final BaseStream query(ValueMapper2 filter) {
        return new LensStoreEmitter(this).map(filter);
    }

    public final void apply(List lenses) {
        Preconditions5.checkNotNullParameter(lenses, "lenses");
        this.lenses = lenses;
        for (StoreSubscription subscription : this.subscribers) {
            subscription.offer(lenses);
        }
    }

    @Override
    protected void subscribeActual(Observer2 subscriber) {
        StoreSubscription subscription = new StoreSubscription(subscriber, this);
        subscriber.onSubscribe(subscription);
        // Added before lenses is read: an apply that iterates after the add reaches this
        // subscription itself, and an apply that set lenses earlier is seen by the read below.
        this.subscribers.add(subscription);
        List current;
        do {
            // Re-reads until lenses stays the same, so a list set during the offer is not lost;
            // offering the same list twice only overwrites latest.
            current = this.lenses;
            subscription.offer(current);
        } while (current != this.lenses);
    }

    static final class StoreSubscription extends AtomicInteger implements Subscription3 {
        final Observer2 downstream;
        final LensStore store;
        final AtomicLong requested = new AtomicLong();
        final AtomicReference<Object> latest = new AtomicReference<>();
        volatile boolean cancelled;

        StoreSubscription(Observer2 downstream, LensStore store) {
            this.downstream = downstream;
            this.store = store;
        }

        void offer(Object value) {
            // Overwrites any pending list, so after apply(A) then apply(B) and only then
            // request(1), just B is delivered.
            this.latest.set(value);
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
            this.cancelled = true;
            this.store.subscribers.remove(this);
        }

        void drain() {
            // The AtomicInteger counts drain calls: only the caller that moves it from 0 runs the
            // loop, and other callers just bump it so the loop runs again.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            do {
                while (!this.cancelled && this.requested.get() != 0L) {
                    // null marks that nothing is pending, so the loop stops once the newest list
                    // has been taken.
                    Object value = this.latest.getAndSet(null);
                    if (value == null) {
                        break;
                    }
                    this.downstream.onNext(value);
                    BackpressureHelper.produced(this.requested, 1L);
                }
                // Subtracting the missed count and looping while it stays nonzero picks up offers
                // or requests that arrived during the pass.
                missed = addAndGet(-missed);
            } while (missed != 0);
        }
    }
}
