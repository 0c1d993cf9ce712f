/*
 * Buffers the values of one keyed group of a GroupingObserver and delivers them to a single
 * subscriber, followed by completion or an error. The object's own AtomicInteger value counts
 * drain requests, so only one thread runs the drain loop at a time; subscribe and dispose both go
 * through that path. Bit 1 of state records that a subscriber has arrived. When bit 2 is clear,
 * cancellation removes the group from the parent's map and may dispose the parent's upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubject extends AtomicInteger
        implements Disposable2, Publisher2 {
    /**
     * Set by subscribe and reset to null on every terminal signal or cancellation, so no reference
     * to the subscriber is kept afterwards.
     */
    public final AtomicReference downstream;
    public final GroupingObserver parent;
    public final UnboundedQueue queue;
    public final AtomicBoolean cancelled;
    public final AtomicInteger state;
    public final Object key;
    /**
     * drain reads this only after seeing done as true, so it must be written before done is set.
     */
    public Throwable error;
    public volatile boolean done;

    /**
     * When true, an error waits until the queue is empty; when false, it is delivered at once and
     * pending values are dropped.
     */
    public final boolean delayError;

    public QueueSubject(int capacityHint, GroupingObserver parent, Object key, boolean delayError) {
        this.cancelled = new AtomicBoolean();
        this.downstream = new AtomicReference();
        this.state = new AtomicInteger();
        this.queue = new UnboundedQueue(capacityHint);
        this.parent = parent;
        this.key = key;
        this.delayError = delayError;
    }

    @Override
    public final boolean isDisposed() {
        return cancelled.get();
    }

    public final void drain() {
        // Only the caller that raises the counter from 0 runs the loop; others just add to it.
        // Example: two calls that arrive mid-drain raise it to 3. The first pass subtracts 1,
        // leaving 2, so the loop runs again and subtracts 2 to reach 0.
        if (getAndIncrement() != 0) {
            return;
        }

        final UnboundedQueue q = queue;
        final boolean delayErrors = delayError;
        int missed = 1;
        // Null if drain runs before subscribe; values then stay queued.
        Subscriber2 a = (Subscriber2) downstream.get();

        for (; ; ) {

            if (a != null) {
                for (; ; ) {
                    // done is read before polling, so a true done followed by an empty poll means
                    // no later value can be missed.
                    boolean d = done;
                    Object v = q.poll();
                    boolean empty = v == null;
                    boolean abort;

                    // On cancellation the queue is discarded and the group is detached; a null key
                    // is swapped for GroupingObserver.NULL_KEY before removal.
                    if (cancelled.get()) {
                        q.clear();
                        abort = true;
                        downstream.lazySet(null);
                        if ((state.get() & 2) == 0) {
                            Object groupKey = key;
                            if (groupKey == null) {
                                groupKey = GroupingObserver.NULL_KEY;
                            }
                            parent.groups.remove(groupKey);
                            // Only when the parent's counter reaches zero here is the shared
                            // upstream disposed.
                            if (parent.decrementAndGet() == 0) {
                                parent.upstream.dispose();
                            }
                        }
                    } else if (d) {
                        // With delayed errors, termination waits for an empty queue, so every
                        // buffered value is emitted before onError or onComplete.
                        if (delayErrors) {
                            if (empty) {
                                downstream.lazySet(null);
                                Throwable e = error;
                                if (e != null) {
                                    a.onError(e);
                                } else {
                                    a.onComplete();
                                }
                                abort = true;
                            } else {
                                abort = false;
                            }
                        } else {
                            // Without delay, an error drops the remaining values, while completion
                            // still waits for the queue to empty.
                            Throwable e = error;
                            if (e != null) {
                                q.clear();
                                downstream.lazySet(null);
                                a.onError(e);
                                abort = true;
                            } else if (empty) {
                                downstream.lazySet(null);
                                a.onComplete();
                                abort = true;
                            } else {
                                abort = false;
                            }
                        }
                    } else {
                        abort = false;
                    }

                    // Returning here leaves the counter raised, so any later drain call returns at
                    // once.
                    if (abort) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }

            // The subscriber is read again only if it was missing, which picks up one that
            // subscribed during the pass.
            if (a == null) {
                a = (Subscriber2) downstream.get();
            }
        }
    }

    @Override
    public final void dispose() {
        // Only the first dispose acts. If no drain is running, it detaches the group itself;
        // otherwise the drain loop, which checks cancelled on each poll, does the cleanup. In
        // either case the counter stays raised.
        if (cancelled.compareAndSet(false, true)) {
            if (getAndIncrement() == 0) {
                downstream.lazySet(null);
                if ((state.get() & 2) == 0) {
                    Object groupKey = key == null ? GroupingObserver.NULL_KEY : key;
                    parent.groups.remove(groupKey);
                    if (parent.decrementAndGet() == 0) {
                        parent.upstream.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final void subscribe(Subscriber2 subscriber) {
        int s;
        // bit 1 marks that an observer has already subscribed
        do {
            s = state.get();
            if ((s & 1) != 0) {
                Throwable ise = new IllegalStateException("Only one Observer allowed!");
                // A rejected subscriber still gets onSubscribe, with a placeholder disposable,
                // before onError.
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onError(ise);
                return;
            }
        } while (!state.compareAndSet(s, s | 1));

        // onSubscribe runs before the subscriber is stored, so drain cannot emit to it first.
        subscriber.onSubscribe(this);
        downstream.lazySet(subscriber);
        // A dispose that happened in between drops the subscriber again instead of draining to it.
        if (cancelled.get()) {
            downstream.lazySet(null);
        } else {
            drain();
        }
    }
}
