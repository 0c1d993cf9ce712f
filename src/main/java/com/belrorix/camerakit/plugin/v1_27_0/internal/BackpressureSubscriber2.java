/*
 * Passes an upstream's items to downstream demand while keeping only the newest item: onNext
 * overwrites a single-slot holder, and drain hands the slot to downstream only while emitted stays
 * below requested. Upstream is asked for everything at subscribe time, so all flow control sits in
 * drain. The inherited AtomicInteger counts pending drain calls, so only one thread runs the loop
 * and calls made meanwhile are replayed as missed work. Terminal signals set done (and error) and
 * then drain, which delivers them once the slot allows.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureSubscriber2
    extends AtomicInteger
    implements ScopedTask, Subscription3 {

    public Subscription3 upstream;
    public final AtomicLong requested = new AtomicLong();
    public final Observer2 downstream;
    /**
     * Single slot, not a real queue: an unread value is replaced by the next onNext, so with 1
     * requested and items A then B arriving before drain runs, only B reaches downstream.
     */
    public final AtomicReference queue =
        new AtomicReference();
    public volatile boolean cancelled;
    public Throwable error;
    public volatile boolean done;

    public BackpressureSubscriber2(Observer2 subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Clears the slot only when no drain is running; otherwise the running loop sees
            // cancelled in checkTerminated and clears it there.
            if (getAndIncrement() == 0) {
                this.queue.lazySet(null);
            }
        }
    }

    public final boolean checkTerminated(
        boolean isDone,
        boolean isEmpty,
        Observer2 subscriber,
        AtomicReference atomicReference
    ) {
        if (this.cancelled) {
            atomicReference.lazySet(null);
            return true;
        } else if (!isDone) {
            return false;
        } else {
            // An error ends the stream at once and drops any value still in the slot, while plain
            // completion waits until the slot is empty.
            Throwable th = this.error;
            if (th != null) {
                atomicReference.lazySet(null);
                subscriber.onError(th);
                return true;
            } else if (!isEmpty) {
                return false;
            } else {
                subscriber.onComplete();
                return true;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        this.done = true;
        drain();
    }

    public final void setSubscription(Subscription3 subscription) {
        if (SubscriptionHelper.validate(
            this.upstream,
            subscription
        )) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }

    public final void drain() {
        if (getAndIncrement() == 0) {
            Observer2 subscriber = this.downstream;
            AtomicLong atomicLong = this.requested;
            AtomicReference atomicReference = this.queue;
            int missed = 1;
            while (true) {
                long emitted = 0;
                while (true) {
                    long requestedCount = atomicLong.get();
                    boolean empty = true;
                    if (emitted != requestedCount) {
                        boolean isDone = this.done;
                        // getAndSet(null) empties the slot as it reads it, so the same item is
                        // never emitted twice.
                        Object andSet = atomicReference.getAndSet(null);
                        if (andSet != null) {
                            empty = false;
                        }
                        if (checkTerminated(
                            isDone,
                            empty,
                            subscriber,
                            atomicReference
                        )) {
                            return;
                        }
                        if (empty) {
                            break;
                        }
                        subscriber.onNext(andSet);
                        emitted++;
                    } else {
                        break;
                    }
                }
                // With demand used up, termination is still checked by peeking at the slot, so
                // completion can reach downstream even when nothing more is requested.
                if (emitted == atomicLong.get()) {
                    boolean isDoneAfter = this.done;
                    boolean emptyAfter = true;
                    if (atomicReference.get() != null) {
                        emptyAfter = false;
                    }
                    if (checkTerminated(
                        isDoneAfter,
                        emptyAfter,
                        subscriber,
                        atomicReference
                    )) {
                        return;
                    }
                }
                if (emitted != 0) {
                    BackpressureHelper.produced(atomicLong, emitted);
                }
                // Subtracts the passes this run covered; a nonzero result means drain was called
                // again meanwhile, so the loop repeats.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void request(long count) {
        if (SubscriptionHelper.validRequest(count)) {
            BackpressureHelper.add(this.requested, count);
            drain();
        }
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        setSubscription(subscription);
    }

    @Override
    public final void onNext(Object obj) {
        this.queue.lazySet(obj);
        drain();
    }
}
