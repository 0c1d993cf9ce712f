/*
 * Relays one upstream to any number of subscribers, emitting each item to all of them only as fast
 * as the slowest non-cancelled one has requested. onSubscribe picks the buffer: either a fused
 * queue taken from the upstream (modes 1 and 2) or a fresh SpscArrayQueue that onNext fills (mode
 * 0). Every signal ends in drain, which the wip counter lets only one thread run at a time. Drain
 * fans items out, requests more from upstream in batches of limit, and sends the terminal signal
 * once done and the queue is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastProcessor extends SafeStreamBase {
    /**
     * Both sentinels are empty arrays but distinct objects compared by reference, so
     * TERMINATED_SUBSCRIBERS marks a finished processor while EMPTY_SUBSCRIBERS only means nobody
     * is subscribed.
     */
    public static final DemandSubscription[] EMPTY_SUBSCRIBERS = new DemandSubscription[0];
    public static final DemandSubscription[] TERMINATED_SUBSCRIBERS = new DemandSubscription[0];
    public final int bufferSize;
    public final int limit;
    public final AtomicInteger wip;
    public final AtomicReference<DemandSubscription[]> subscribers;
    public final AtomicReference<Subscription3> upstream;
    public final boolean delayError;
    public volatile boolean done;
    public volatile Throwable error;
    /**
     * Stays null until onSubscribe or ensureQueue sets it; drain does no work while it is null.
     */
    public volatile SimpleQueue queue;
    public int sourceMode;
    /**
     * Items taken since the last upstream request; only the thread inside drain reads or writes
     * it.
     */
    public int consumed;

    public MulticastProcessor(final int bufferSize) {
        this.bufferSize = bufferSize;
        // Three quarters of bufferSize, rounded up by the shift: bufferSize 16 gives 16 - 4 = 12,
        // and bufferSize 10 gives 10 - 2 = 8.
        this.limit = bufferSize - (bufferSize >> 2);
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<DemandSubscription[]>(MulticastProcessor.EMPTY_SUBSCRIBERS);
        this.upstream = new AtomicReference<Subscription3>();
        this.delayError = false;
    }

    public static MulticastProcessor create() {
        return new MulticastProcessor(BaseStream.BUFFER_SIZE);
    }

    @Override
    public final void onSubscribe(final Subscription3 s) {
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            if (s instanceof CombinedDisposable) {
                final CombinedDisposable qs = (CombinedDisposable)s;
                final int f = qs.requestFusion(3);
                // A mode 1 queue already holds every item, so the processor is marked done and
                // drained at once without requesting anything; a mode 2 queue is filled by
                // upstream, so demand is still requested.
                if (f == 1) {
                    this.sourceMode = f;
                    this.queue = qs;
                    this.done = true;
                    this.drain();
                    return;
                }
                if (f == 2) {
                    this.sourceMode = f;
                    this.queue = qs;
                    s.request(this.bufferSize);
                    return;
                }
            }
            this.queue = new SpscArrayQueue(this.bufferSize);
            s.request(this.bufferSize);
        }
    }

    @Override
    public final void onNext(final Object t) {
        if (this.done) {
            return;
        }
        // In fused modes the argument is ignored, since items are already in the fused queue, and
        // the call only triggers drain.
        if (this.sourceMode == 0) {
            ExceptionHelper.requireNonNull(t, "onNext called with a null value.");
            // A refused offer means more arrived than the queue holds; the upstream is cancelled
            // and subscribers receive SessionException.
            if (!this.queue.offer(t)) {
                SubscriptionHelper.cancel(this.upstream);
                this.onError(new SessionException());
                return;
            }
        }
        this.drain();
    }

    @Override
    public final void onError(final Throwable t) {
        ExceptionHelper.requireNonNull(t, "onError called with a null Throwable.");
        if (!this.done) {
            // error is written before the volatile done, so a drain that sees done true also sees
            // this error.
            this.error = t;
            this.done = true;
            this.drain();
        }
        else {
            // An error arriving after termination goes to SchedulerPlugins.onError instead of the
            // subscribers.
            SchedulerPlugins.onError(t);
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        this.drain();
    }

    @Override
    public final void subscribeActual(final Observer2 observer) {
        final DemandSubscription ms = new DemandSubscription(observer, this);
        // onSubscribe runs before the subscription is added, so a cancel made inside it is caught
        // by the Long.MIN_VALUE check after the add.
        observer.onSubscribe(ms);
        while (true) {
            final DemandSubscription[] a = this.subscribers.get();
            if (a == MulticastProcessor.TERMINATED_SUBSCRIBERS) {
                break;
            }
            //Каждый раз, когда добавляем subscriber, создаём копию subscribers размером на 1 больше
            //и кладём туда новый subscriber.
            final int n = a.length;
            final DemandSubscription[] b = new DemandSubscription[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ms;

            if (this.subscribers.compareAndSet(a, b)) {
                //Если мы удачно добавили
                if (ms.get() == Long.MIN_VALUE) {
                    //Если он был отменен -> удаляем.
                    this.remove(ms);
                }
                else {
                    this.drain();
                }
                return;
            }
        }
        // Reached only after break on TERMINATED_SUBSCRIBERS: a late subscriber gets the stored
        // error if there is one, otherwise onComplete.
        if (this.done) {
            final Throwable ex = this.error;
            if (ex != null) {
                observer.onError(ex);
                return;
            }
        }
        observer.onComplete();
    }

    /**
     * Removes by identity in a compare-and-set retry loop; an empty array, including
     * TERMINATED_SUBSCRIBERS, or an absent subscriber returns without change.
     */
    public final void remove(final DemandSubscription subscriber) {
        while (true) {
            final DemandSubscription[] a = this.subscribers.get();
            final int n = a.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; ++i) {
                if (a[i] == subscriber) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            //Если длина subscribers == 1. Т.е. это был единственный subscriber.
            if (n == 1) {
                if (this.delayError) {
                    if (this.subscribers.compareAndSet(a, MulticastProcessor.TERMINATED_SUBSCRIBERS)) {
                        SubscriptionHelper.cancel(this.upstream);
                        this.done = true;
                        return;
                    }
                }
                else if (this.subscribers.compareAndSet(a, MulticastProcessor.EMPTY_SUBSCRIBERS)) {
                    return;
                }
            }
            else {
                //Если subscribers было много. Создадим массив на 1 меньше, чем было,
                //и скопируем туда все элементы старого массива, кроме удаляемого.
                final DemandSubscription[] b = new DemandSubscription[n - 1];
                // With n = 4 and j = 1, a[0] goes to b[0] and a[2..3] to b[1..2].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
                if (this.subscribers.compareAndSet(a, b)) {
                    return;
                }
            }
        }
    }

    public final void drain() {
        // Only the caller that moves wip from 0 drains; other callers leave their increment for
        // the draining thread to pick up through missed.
        if (this.wip.getAndIncrement() != 0) {
            return;
        }

        final AtomicReference<DemandSubscription[]> subs = this.subscribers;
        int consumed = this.consumed;
        final int lim = this.limit;
        final int fs = this.sourceMode;

        int missed = 1;

        outer:
        while (true) {
            final SimpleQueue q = this.queue;

            if (q != null) {
                final DemandSubscription[] a = subs.get();
                if (a.length != 0) {
                    // ne becomes the smallest outstanding demand among non-cancelled subscribers,
                    // where get() is the total requested and requested counts items already
                    // delivered. Totals of 5 and 10 with 2 delivered each give 3 and 8, so ne = 3.
                    // If every subscriber is cancelled, ne stays -1 and nothing is emitted.
                    long ne = -1L;
                    for (final DemandSubscription inner : a) {
                        final long r = inner.get();
                        if (r >= 0L) {
                            if (ne == -1L) {
                                ne = r - inner.requested;
                            }
                            else {
                                ne = Math.min(ne, r - inner.requested);
                            }
                        }
                    }
                    while (ne > 0L) {
                        final DemandSubscription[] b = subs.get();
                        if (b == MulticastProcessor.TERMINATED_SUBSCRIBERS) {
                            q.clear();
                            return;
                        }
                        // The subscriber set changed, so demand is recomputed from the new array.
                        if (a != b) {
                            continue outer;
                        }
                        boolean d = this.done;
                        Object v;
                        try {
                            v = q.poll();
                        }
                        catch (Throwable ex) {
                            ErrorReporter2.throwIfFatal(ex);
                            SubscriptionHelper.cancel(this.upstream);
                            this.error = ex;
                            this.done = true;
                            v = null;
                            d = true;
                        }
                        final boolean empty = v == null;
                        // done is read before polling, so termination happens only once a finished
                        // queue is also empty, and queued items are delivered before the terminal
                        // signal.
                        if (d && empty) {
                            final Throwable ex2 = this.error;
                            if (ex2 != null) {
                                // Swapping in TERMINATED_SUBSCRIBERS first keeps later subscribe
                                // and drain calls off the old array; cancelled entries are
                                // skipped.
                                for (final DemandSubscription inner2 : subs.getAndSet(MulticastProcessor.TERMINATED_SUBSCRIBERS)) {
                                    if (inner2.get() != Long.MIN_VALUE) {
                                        inner2.subscriber.onError(ex2);
                                    }
                                }
                            }
                            else {
                                for (final DemandSubscription inner2 : subs.getAndSet(MulticastProcessor.TERMINATED_SUBSCRIBERS)) {
                                    if (inner2.get() != Long.MIN_VALUE) {
                                        inner2.subscriber.onComplete();
                                    }
                                }
                            }
                            return;
                        }
                        if (empty) {
                            break;
                        }
                        for (final DemandSubscription inner3 : a) {
                            if (inner3.get() != Long.MIN_VALUE) {
                                inner3.requested++;
                                inner3.subscriber.onNext(v);
                            }
                        }
                        --ne;
                        // A mode 1 upstream already holds every item, so no request is made;
                        // otherwise every lim items ask for lim more, for example 12 at a time
                        // when bufferSize is 16.
                        if (fs != 1 && ++consumed == lim) {
                            this.upstream.get().request(lim);
                            consumed = 0;
                        }
                    }
                    // With no demand left, completion is still checked so that a finished, empty
                    // queue terminates subscribers without waiting for another request.
                    if (ne == 0L) {
                        final DemandSubscription[] b = subs.get();
                        if (b == MulticastProcessor.TERMINATED_SUBSCRIBERS) {
                            q.clear();
                            return;
                        }
                        if (a != b) {
                            continue;
                        }
                        if (this.done && q.isEmpty()) {
                            final Throwable ex2 = this.error;
                            if (ex2 != null) {
                                for (final DemandSubscription inner2 : subs.getAndSet(MulticastProcessor.TERMINATED_SUBSCRIBERS)) {
                                    if (inner2.get() != Long.MIN_VALUE) {
                                        inner2.subscriber.onError(ex2);
                                    }
                                }
                            }
                            else {
                                for (final DemandSubscription inner2 : subs.getAndSet(MulticastProcessor.TERMINATED_SUBSCRIBERS)) {
                                    if (inner2.get() != Long.MIN_VALUE) {
                                        inner2.subscriber.onComplete();
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
            this.consumed = consumed;
            // Subtracts the work handled in this pass; a nonzero result means signals arrived
            // meanwhile, so the loop runs again.
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /**
     * Lets items be pushed through onNext with no upstream: it claims the upstream slot with
     * EmptySubscription.INSTANCE and allocates the queue. It does nothing if an upstream is
     * already set.
     */
    public final void ensureQueue() {
        if (SubscriptionHelper.setOnce(this.upstream, EmptySubscription.INSTANCE)) {
            this.queue = new SpscArrayQueue(this.bufferSize);
        }
    }
}
