/*
 * Coordinates several inner subscribers, one per source, and emits combiner results to a single
 * downstream Event. Inner subscribers push entries into a shared queue as pairs: first the inner
 * subscriber, then its Object[] of values. drain and poll therefore always take two entries per
 * emission. Emission respects the downstream's requested count, replenishes each inner source in
 * batches of its limit, and stops on cancellation, a recorded error or completion. A
 * work-in-progress counter, reached through getAndIncrement and addAndGet on this object, lets
 * only one thread run the drain loop at a time. Other callers only bump the counter, which makes
 * that thread loop again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestSubscription extends UnsupportedOfferQueue {
    public final Event downstream;
    public final Function combiner;
    /**
     * The inner subscriber at index i receives index i and the shared prefetch, and reports back
     * to this object.
     */
    public final ZipInnerSubscriber[] subscribers;
    public final boolean delayError;
    public final Object[] latest;
    /**
     * Holds the interleaved (subscriber, values array) pairs, sized by the prefetch.
     */
    public final LinkedArrayQueue queue;
    public final AtomicLong requested;
    public final AtomicThrowable errors;
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Set by requestFusion when the downstream takes items through poll instead of receiving them
     * in onNext.
     */
    public boolean outputFused;
    public int pendingCount;
    public int doneCount;

    public CombineLatestSubscription(int count, int prefetch, Function function, Event event) {
        this.downstream = event;
        this.combiner = function;
        ZipInnerSubscriber[] zipInnerSubscriberArr = new ZipInnerSubscriber[count];
        for (int i2 = 0; i2 < count; i2++) {
            zipInnerSubscriberArr[i2] = new ZipInnerSubscriber(this, i2, prefetch);
        }
        this.subscribers = zipInnerSubscriberArr;
        this.latest = new Object[count];
        this.queue = new LinkedArrayQueue(prefetch);
        this.requested = new AtomicLong();
        this.errors = new AtomicThrowable();
        // Fixed at false, so checkTerminated reports an error as soon as one is recorded instead
        // of waiting for the queue to empty.
        this.delayError = false;
    }

    /**
     * The flag is set before the inner subscribers are cancelled, so the following drain pass sees
     * it and clears the queue.
     */
    @Override
    public final void cancel() {
        this.cancelled = true;
        cancelAll();
        drain();
    }

    /**
     * z is the done flag and z2 means the queue is empty. Cancellation wins first. Next, a
     * recorded error is swapped for the TERMINATED marker and delivered once through onError.
     * Completion is signalled only when the sources are done and the queue is empty.
     */
    public final boolean checkTerminated(boolean z, boolean z2, Event event, LinkedArrayQueue linkedArrayQueue) {
        if (this.cancelled) {
            cancelAll();
            linkedArrayQueue.clear();
            this.errors.terminate();
            return true;
        } else if (z) {
            if (this.delayError) {
                if (!z2) {
                    return false;
                }
                cancelAll();
                this.errors.terminateToMaybeObserver(event);
                return true;
            } else {
                AtomicReference atomicReference = this.errors;
                Throwable terminate = (Throwable) atomicReference.get();
                SilentEndException silentEndException = ExceptionHelper.TERMINATED;
                // The getAndSet marks the errors as consumed, so a later check cannot deliver the
                // same error twice.
                if (terminate != silentEndException) {
                    terminate = (Throwable) atomicReference.getAndSet(silentEndException);
                }
                if (terminate != null && terminate != silentEndException) {
                    cancelAll();
                    linkedArrayQueue.clear();
                    event.onError(terminate);
                    return true;
                } else if (!z2) {
                    return false;
                } else {
                    cancelAll();
                    event.onComplete();
                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    /**
     * A requested mode with bit 4 set is refused and returns 0. Otherwise only bit 2 is granted,
     * so mode 3 returns 2 and mode 1 returns 0.
     */
    @Override
    public final int requestFusion(int i) {
        boolean z = false;
        if ((i & 4) != 0) {
            return 0;
        }
        int i2 = i & 2;
        if (i2 != 0) {
            z = true;
        }
        this.outputFused = z;
        return i2;
    }

    /**
     * Invalid amounts are filtered by SubscriptionHelper.validate. Valid ones are added to
     * requested and then start a drain pass.
     */
    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
            drain();
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public final void cancelAll() {
        for (ZipInnerSubscriber zipInnerSubscriber : this.subscribers) {
            SubscriptionHelper.cancel(zipInnerSubscriber);
        }
    }

    public final void drain() {
        int i;
        // Only the caller that raises the counter from 0 runs the loop. Every other caller just
        // leaves extra work for that thread to pick up.
        if (getAndIncrement() == 0) {
            int i2 = 1;
            // In fused mode an onNext(null) only tells the downstream that items are ready, and
            // the downstream then pulls them through poll.
            if (this.outputFused) {
                Event event = this.downstream;
                LinkedArrayQueue linkedArrayQueue = this.queue;
                do {
                    if (this.cancelled) {
                        linkedArrayQueue.clear();
                        return;
                    }
                    Throwable th = (Throwable) this.errors.get();
                    if (th != null) {
                        linkedArrayQueue.clear();
                        event.onError(th);
                        return;
                    }
                    boolean z = this.done;
                    boolean isEmpty = linkedArrayQueue.isEmpty();
                    if (!isEmpty) {
                        event.onNext((Object) null);
                    }
                    if (!z || !isEmpty) {
                        i2 = addAndGet(-i2);
                    } else {
                        event.onComplete();
                        return;
                    }
                } while (i2 != 0);
                return;
            }
            Event event2 = this.downstream;
            LinkedArrayQueue linkedArrayQueue2 = this.queue;
            do {
                // Emits at most the requested count j in this pass, counting emissions in j2.
                long j = this.requested.get();
                long j2 = 0;
                while (true) {
                    if (j2 == j) {
                        i = i2;
                        break;
                    }
                    boolean z2 = this.done;
                    Object poll = linkedArrayQueue2.poll();
                    boolean z3 = poll == null;
                    if (checkTerminated(z2, z3, event2, linkedArrayQueue2)) {
                        return;
                    }
                    if (z3) {
                        i = i2;
                        break;
                    }
                    Object apply;
                    try {
                        // The first poll returned the inner subscriber, and this second poll takes
                        // the values array paired with it.
                        apply = this.combiner.apply((Object[]) linkedArrayQueue2.poll());
                        Objects.requireNonNull(apply, "The combiner returned a null value");
                    } catch (Throwable th3) {
                        // A combiner failure cancels all sources and emits the accumulated error
                        // once, after marking the errors as terminated.
                        ErrorReporter2.throwIfFatal(th3);
                        cancelAll();
                        ExceptionHelper.addThrowable(this.errors, th3);
                        AtomicReference atomicReference = this.errors;
                        Throwable th4 = (Throwable) atomicReference.get();
                        SilentEndException silentEndException = ExceptionHelper.TERMINATED;
                        event2.onError(th4 != silentEndException ? (Throwable) atomicReference.getAndSet(silentEndException) : th4);
                        return;
                    }
                    event2.onNext(apply);
                    ZipInnerSubscriber zipInnerSubscriber = (ZipInnerSubscriber) poll;
                    // Replenishes in batches. With limit 3, the third consumed item resets pending
                    // to 0 and requests 3 more from that inner subscription.
                    int i4 = zipInnerSubscriber.pending + 1;
                    if (i4 == zipInnerSubscriber.limit) {
                        zipInnerSubscriber.pending = 0;
                        ((Subscription3) zipInnerSubscriber.get()).request(i4);
                    } else {
                        zipInnerSubscriber.pending = i4;
                    }
                    j2++;
                }
                // When the budget is used up exactly, the method still checks for completion, so
                // an empty, finished queue completes without needing another request.
                if (j2 == j && checkTerminated(this.done, linkedArrayQueue2.isEmpty(), event2, linkedArrayQueue2)) {
                    return;
                }
                // Long.MAX_VALUE means unbounded demand, so it is never decremented.
                if (!(j2 == 0 || j == Long.MAX_VALUE)) {
                    this.requested.addAndGet(-j2);
                }
                // Subtracts the work already handled. A non-zero result means more signals arrived
                // meanwhile, so the loop runs again.
                i2 = addAndGet(-i);
            } while (i2 != 0);
        }
    }

    /**
     * Fused pull path. It returns null when the queue is empty, and otherwise combines the next
     * pair and replenishes the inner source just as drain does.
     */
    @Override
    public final Object poll() {
        Object poll = this.queue.poll();
        if (poll == null) {
            return null;
        }
        Object apply = this.combiner.apply((Object[]) this.queue.poll());
        Objects.requireNonNull(apply, "The combiner returned a null value");
        ZipInnerSubscriber zipInnerSubscriber = (ZipInnerSubscriber) poll;
        int i = zipInnerSubscriber.pending + 1;
        if (i == zipInnerSubscriber.limit) {
            zipInnerSubscriber.pending = 0;
            ((Subscription3) zipInnerSubscriber.get()).request(i);
        } else {
            zipInnerSubscriber.pending = i;
        }
        return apply;
    }
}
