/*
 * Shares one upstream among many downstream subscribers, delivering each queued item to all of
 * them at the pace of the one with least outstanding demand. Upstream items land in a queue, which
 * is either its own bounded or unbounded queue or the upstream itself when that agrees to fusion.
 * Every signal and every new subscriber funnels into drain, and the wip counter ensures only one
 * thread runs it at a time. The subscribers array is copy-on-write and swapped with compareAndSet,
 * and swapping in TERMINATED_SUBSCRIPTIONS marks the end, after which newcomers get the stored
 * error or completion directly. Upstream is topped up in batches of limit items unless the source
 * is synchronously fused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastProcessor2<T> extends BaseStream implements DownstreamSubscriber<T> {
    public static final InnerSubscription[] EMPTY_SUBSCRIPTIONS = new InnerSubscription[0];
    /**
     * This is a separate empty instance from EMPTY_SUBSCRIPTIONS, so an identity comparison tells
     * "no subscribers yet" apart from "terminated".
     */
    public static final InnerSubscription[] TERMINATED_SUBSCRIPTIONS = new InnerSubscription[0];
    /**
     * A non-negative capacity bounds the own queue and the initial request. A negative one means
     * an unbounded queue and an unbounded request.
     */
    public final int capacity;
    public volatile boolean done;
    /**
     * Counts items consumed since the last replenishing request. drain works on a local copy and
     * writes it back before releasing wip.
     */
    public int emitted;
    public Throwable error;
    public final boolean delayError;
    public final int limit;
    /**
     * Mode 0 means this side's own queue, which onNext fills. Mode 1 means synchronous fusion,
     * where the queue is finite and done is set at once. Mode 2 means asynchronous fusion, where
     * upstream fills the queue itself.
     */
    public int sourceMode;
    public volatile SimpleQueue<T> queue;
    public final AtomicReference<InnerSubscription[]> subscribers = new AtomicReference<>(EMPTY_SUBSCRIPTIONS);
    public final AtomicReference<Subscription3> upstream = new AtomicReference<>();
    public final AtomicInteger wip = new AtomicInteger();

    public MulticastProcessor2(int i, boolean z) {
        this.capacity = i;
        // The replenish threshold is three quarters of capacity: 16 - (16 >> 2) = 12.
        this.limit = i - (i >> 2);
        this.delayError = z;
    }

    public final void drain() {
        // Only the call that raises wip from 0 runs the loop. Any other call just increments wip,
        // so the running loop goes round once more.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        SimpleQueue<T> simpleQueue = this.queue;
        int consumed = this.emitted;
        int limit = this.limit;
        // Under synchronous fusion nothing is requested from upstream, so replenishing is skipped.
        boolean canRequest = this.sourceMode != 1;
        AtomicReference<InnerSubscription[]> atomicReference = this.subscribers;
        InnerSubscription[] array = atomicReference.get();
        int missed = 1;
        outer:
        while (true) {
            int length = array.length;
            // Nothing is emitted until a queue exists and at least one subscriber is present.
            if (simpleQueue != null && length != 0) {
                int count = array.length;
                long minRequested = Long.MAX_VALUE;
                for (int i = 0; i < count; i++) {
                    InnerSubscription inner = array[i];
                    long requested = inner.get();
                    // Long.MIN_VALUE in a subscriber marks it cancelled, and it is left out of
                    // both the minimum and the live count. Otherwise, outstanding demand is
                    // requested minus emitted, so 10 requested with 7 emitted leaves 3.
                    requested = requested == Long.MIN_VALUE ? Long.MIN_VALUE : requested - inner.emitted;
                    if (requested != Long.MIN_VALUE) {
                        if (minRequested > requested) {
                            minRequested = requested;
                        }
                    } else {
                        length--;
                    }
                }
                // With every subscriber cancelled, demand is treated as zero so nothing is polled.
                if (length == 0) {
                    minRequested = 0L;
                }
                // Items are emitted one at a time while the least-demanding live subscriber still
                // has room.
                while (minRequested != 0L) {
                    if (this.upstream.get() == SubscriptionHelper.CANCELLED) {
                        simpleQueue.clear();
                        return;
                    }
                    boolean done = this.done;
                    // Without delayError, a stored error is signalled as soon as done is seen,
                    // even with items still queued.
                    if (done && !this.delayError) {
                        Throwable th = this.error;
                        if (th != null) {
                            errorAll(th);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // A throwing poll cancels upstream and errors every subscriber.
                        value = simpleQueue.poll();
                    } catch (Throwable th) {
                        ErrorReporter2.throwIfFatal(th);
                        SubscriptionHelper.cancel(this.upstream);
                        errorAll(th);
                        return;
                    }
                    boolean empty = value == null;
                    // Done plus an empty poll ends the stream: every non-cancelled subscriber gets
                    // the error or completion. TERMINATED is swapped in so later subscribers take
                    // the terminal path in subscribeActual.
                    if (done && empty) {
                        Throwable th = this.error;
                        if (th != null) {
                            errorAll(th);
                        } else {
                            for (InnerSubscription inner : this.subscribers.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
                                if (inner.get() != Long.MIN_VALUE) {
                                    inner.downstream.onComplete();
                                }
                            }
                        }
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    int size = array.length;
                    boolean cancelled = false;
                    for (int i = 0; i < size; i++) {
                        InnerSubscription inner = array[i];
                        long requested = inner.get();
                        if (requested != Long.MIN_VALUE) {
                            // Per-subscriber emission counts are kept only for bounded demand.
                            // Unbounded subscribers are never limited by the minimum.
                            if (requested != Long.MAX_VALUE) {
                                inner.emitted++;
                            }
                            inner.downstream.onNext(value);
                        } else {
                            cancelled = true;
                        }
                    }
                    minRequested--;
                    // Every limit-th consumed item asks upstream for limit more and restarts the
                    // count, so limit 12 requests 12 on items 12, 24, 36 and so on.
                    if (canRequest && ++consumed == limit) {
                        this.upstream.get().request(limit);
                        consumed = 0;
                    }
                    InnerSubscription[] current = atomicReference.get();
                    // A cancelled subscriber or a changed subscriber array restarts the outer
                    // loop, so demand is recomputed over the current subscribers before the next
                    // item.
                    if (cancelled || current != array) {
                        array = current;
                        continue outer;
                    }
                }
                // With demand used up, termination is still checked here, so a finished, empty
                // stream completes even though nothing more could be polled.
                if (minRequested == 0L) {
                    if (this.upstream.get() == SubscriptionHelper.CANCELLED) {
                        simpleQueue.clear();
                        return;
                    }
                    boolean done = this.done;
                    if (done && !this.delayError) {
                        Throwable th = this.error;
                        if (th != null) {
                            errorAll(th);
                            return;
                        }
                    }
                    if (done && simpleQueue.isEmpty()) {
                        Throwable th = this.error;
                        if (th != null) {
                            errorAll(th);
                        } else {
                            for (InnerSubscription inner : this.subscribers.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
                                if (inner.get() != Long.MIN_VALUE) {
                                    inner.downstream.onComplete();
                                }
                            }
                        }
                        return;
                    }
                }
            }
            // The emitted count is saved and wip is reduced by the work already covered. A nonzero
            // result means signals arrived meanwhile, so the loop runs again with a refreshed
            // queue and subscriber array.
            this.emitted = consumed;
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
            if (simpleQueue == null) {
                simpleQueue = this.queue;
            }
            array = atomicReference.get();
        }
    }

    /**
     * Swaps in TERMINATED and sends the error to each subscriber not yet cancelled. A second call
     * finds an empty array and signals nothing.
     */
    public final void errorAll(Throwable th) {
        for (InnerSubscription innerSubscription : this.subscribers.getAndSet(TERMINATED_SUBSCRIPTIONS)) {
            if (innerSubscription.get() != Long.MIN_VALUE) {
                innerSubscription.downstream.onError(th);
            }
        }
    }

    /**
     * Removes a subscriber by copy-on-write: find it by identity, build a one-shorter array (EMPTY
     * when it was the last), and retry the compareAndSet if another thread changed the array
     * first. A subscriber not found, or an empty or terminated array, leaves everything unchanged.
     */
    public final void remove(InnerSubscription<T> innerSubscription) {
        InnerSubscription[] innerSubscriptionArrAddAndGet;
        InnerSubscription<T>[] innerSubscriptionArr;
        do {
            innerSubscriptionArr = this.subscribers.get();
            int length = innerSubscriptionArr.length;
            if (length == 0) {
                return;
            }
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (innerSubscriptionArr[i] == innerSubscription) {
                    break;
                } else {
                    i++;
                }
            }
            if (i < 0) {
                return;
            }
            if (length == 1) {
                innerSubscriptionArrAddAndGet = EMPTY_SUBSCRIPTIONS;
            } else {
                innerSubscriptionArrAddAndGet = new InnerSubscription[length - 1];
                System.arraycopy(innerSubscriptionArr, 0, innerSubscriptionArrAddAndGet, 0, i);
                // For example, removing index 1 of 4 copies element 0, then elements 2 and 3 into
                // slots 1 and 2.
                System.arraycopy(innerSubscriptionArr, i + 1, innerSubscriptionArrAddAndGet, i, (length - i) - 1);
            }
        } while (!this.subscribers.compareAndSet(innerSubscriptionArr, innerSubscriptionArrAddAndGet));
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.BaseStream
    public final void subscribeActual(Event<? super T> subscriptionHelper2) {
        boolean z;
        InnerSubscription<T> innerSubscription = new InnerSubscription<>(subscriptionHelper2, this);
        // onSubscribe runs before the subscriber is added, so it can cancel or request before
        // drain ever sees it.
        subscriptionHelper2.onSubscribe(innerSubscription);
        while (true) {
            InnerSubscription<T>[] innerSubscriptionArr = this.subscribers.get();
            // TERMINATED means the stream has ended, so the newcomer is not added and gets the
            // stored error or completion below.
            if (innerSubscriptionArr != TERMINATED_SUBSCRIPTIONS) {
                int length = innerSubscriptionArr.length;
                InnerSubscription<T>[] innerSubscriptionArr2 = new InnerSubscription[length + 1];
                System.arraycopy(innerSubscriptionArr, 0, innerSubscriptionArr2, 0, length);
                innerSubscriptionArr2[length] = innerSubscription;
                if (this.subscribers.compareAndSet(innerSubscriptionArr, innerSubscriptionArr2)) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        if (z) {
            // A subscriber that cancelled during onSubscribe is taken out again instead of
            // triggering a drain.
            if (innerSubscription.get() == Long.MIN_VALUE) {
                remove(innerSubscription);
                return;
            } else {
                drain();
                return;
            }
        }
        Throwable th = this.error;
        if (th != null) {
            subscriptionHelper2.onError(th);
        } else {
            subscriptionHelper2.onComplete();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onComplete() {
        // Completion after any terminal signal is ignored.
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onError(Throwable th) {
        // An error arriving after termination goes to SchedulerPlugins.onError rather than to
        // subscribers.
        if (this.done) {
            SchedulerPlugins.onError(th);
            return;
        }
        // error is written before the volatile done, so drain, which reads done first, then sees
        // the error.
        this.error = th;
        this.done = true;
        drain();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        // Only in mode 0 does onNext carry the item itself, and a full queue cancels upstream and
        // fails everyone with SessionException. In fused modes it only triggers drain.
        if (this.sourceMode == 0 && !this.queue.offer(t)) {
            this.upstream.get().cancel();
            onError(new SessionException());
        } else {
            drain();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onSubscribe(Subscription3 subscription2) {
        // Only the first upstream subscription is kept.
        if (SubscriptionHelper.setOnce(this.upstream, subscription2)) {
            if (subscription2 instanceof CombinedDisposable) {
                QueueFusable queueFusable = (CombinedDisposable) subscription2;
                // A result of 1 makes the upstream a finite queue, so done is set at once and
                // drain empties it without requesting. A result of 2 lets upstream fill the queue
                // while this side still requests capacity items.
                int iRequestFusion = queueFusable.requestFusion(3);
                if (iRequestFusion == 1) {
                    this.sourceMode = iRequestFusion;
                    this.queue = queueFusable;
                    this.done = true;
                    drain();
                    return;
                }
                if (iRequestFusion == 2) {
                    this.sourceMode = iRequestFusion;
                    this.queue = queueFusable;
                    int i = this.capacity;
                    subscription2.request(i >= 0 ? i : Long.MAX_VALUE);
                    return;
                }
            }
            int i2 = this.capacity;
            // Without fusion the queue comes from capacity. For example, 16 gives an
            // SpscArrayQueue of 16 and a request of 16, while -8 gives an UnboundedQueue built
            // with 8 and a request of Long.MAX_VALUE.
            this.queue = i2 < 0 ? new UnboundedQueue(-i2) : new SpscArrayQueue(i2);
            int i3 = this.capacity;
            subscription2.request(i3 >= 0 ? i3 : Long.MAX_VALUE);
        }
    }
}
