/*
 * Delivers values from an owner to one downstream Event under request-count backpressure, with the
 * outstanding requests held in the AtomicLong this class extends. emitAt passes the first value
 * straight to test unless emitting is set, in which case it queues the value; later values go
 * directly to test. test forwards completion or an error signal and ends. Otherwise it sends a
 * value only while requests remain and cancels with an error when none do. drain replays queued
 * values and clears emitting once nothing is left.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class InnerSubscription extends AtomicLong implements Subscription3, Processor2 {
    /**
     * Volatile so a cancel on one thread is seen by emit and drain on others without taking the
     * lock.
     */
    public volatile boolean cancelled;
    public final Event downstream;
    /**
     * While set, emitAt queues the first value instead of delivering it; drain clears it when the
     * queue is empty.
     */
    public boolean emitting;
    /**
     * emitAt drops a first value whose index equals this.
     */
    public long lastIndex;
    public boolean next;
    public Queue2 queue;
    public final InnerSubscriptionOwner source;
    public boolean sentFirst;

    public InnerSubscription(Event event, InnerSubscriptionOwner owner) {
        this.downstream = event;
        this.source = owner;
    }

    /**
     * Takes the queue under the lock and replays it outside the lock, so values arriving meanwhile
     * collect in a fresh queue for the next pass.
     */
    public final void drain() {
        while (!this.cancelled) {
            Queue2 queue;
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            queue.forEachWhile(this);
        }
    }

    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        // The flag is set before the owner is told, so a repeated cancel returns early and
        // removeInner runs only once.
        this.source.removeInner(this);
    }

    public final void emitAt(Object obj, long j) {
        if (this.cancelled) {
            return;
        }
        if (!this.sentFirst) {
            synchronized (this) {
                // Checked again under the lock because cancel may have run after the unlocked
                // check.
                if (this.cancelled) {
                    return;
                }
                if (this.lastIndex == j) {
                    return;
                }
                if (this.emitting) {
                    Queue2 queue = this.queue;
                    if (queue == null) {
                        queue = new Queue2();
                        this.queue = queue;
                    }
                    queue.add(obj);
                    return;
                }
                this.next = true;
            }
            this.sentFirst = true;
        }
        test(obj);
    }

    @Override
    public final boolean test(Object obj) {
        if (this.cancelled) {
            return true;
        }
        boolean z = obj == CompletionNotice.COMPLETE;
        Event event = this.downstream;
        if (z) {
            event.onComplete();
            return true;
        }
        if (obj instanceof ErrorSignal) {
            event.onError(((ErrorSignal) obj).cause);
            return true;
        }
        // With 2 requested, one value leaves 1 outstanding; Long.MAX_VALUE means unbounded and is
        // never decremented.
        long j = get();
        if (j != 0) {
            event.onNext(obj);
            if (j != Long.MAX_VALUE) {
                decrementAndGet();
            }
            return false;
        }
        // With no outstanding requests, the subscription cancels before reporting the error, and
        // returns true so a drain stops.
        cancel();
        event.onError(new SessionException("Could not deliver value due to lack of requests"));
        return true;
    }

    @Override
    public final void request(long j) {
        // Only amounts that validate accepts are added to the count that test consumes.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this, j);
        }
    }
}
