/*
 * Serializes signals into downstream so that only one thread calls it at a time. The emitting
 * flag, guarded by this object's lock, marks the thread that is delivering. Any other thread that
 * signals meanwhile adds to an EventQueue, and the emitting thread replays the queue through
 * drainQueue after its own call. done marks termination: later signals are ignored, a later error
 * goes to SchedulerPlugins.onError, and a later subscription is cancelled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SerializedSubscriber2 extends SafeStreamBase {
    public final SafeStreamBase downstream;
    public boolean emitting;
    public EventQueue queue;
    public volatile boolean done;

    public SerializedSubscriber2(SafeStreamBase safeStreamBase) {
        this.downstream = safeStreamBase;
    }

    @Override
    public final void subscribeActual(Observer2 observer2) {
        this.downstream.subscribe(observer2);
    }

    @Override
    public final void onComplete() {
        // An unlocked read of the volatile done lets repeat completions return cheaply; the check
        // is made again under the lock because another thread may have terminated in between.
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // While another thread is emitting, completion is queued, so it comes after the
                // events already in the queue.
                if (this.emitting) {
                    EventQueue eventQueue2 = this.queue;
                    if (eventQueue2 == null) {
                        eventQueue2 = new EventQueue();
                        this.queue = eventQueue2;
                    }
                    eventQueue2.add(CompletionNotice.COMPLETE);
                    return;
                }
                this.emitting = true;
            }
            // No drain is needed: emitting was false, so the queue was empty, and done now blocks
            // every later signal.
            this.downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        boolean terminated;
        // An error after termination never reaches downstream; it is reported to
        // SchedulerPlugins.onError instead.
        if (this.done) {
            SchedulerPlugins.onError(th);
            return;
        }
        synchronized (this) {
            if (this.done) {
                terminated = true;
            } else {
                this.done = true;
                if (this.emitting) {
                    EventQueue eventQueue2 = this.queue;
                    if (eventQueue2 == null) {
                        eventQueue2 = new EventQueue();
                        this.queue = eventQueue2;
                    }
                    // The error replaces the first queued event
                    eventQueue2.head[0] = new ErrorNotification(th);
                    // The thread that holds emitting delivers the stored error when it drains.
                    return;
                }
                this.emitting = true;
                terminated = false;
            }
        }
        // terminated is decided under the lock and acted on outside it, so neither the plugin nor
        // downstream runs while the lock is held.
        if (terminated) {
            SchedulerPlugins.onError(th);
        } else {
            this.downstream.onError(th);
        }
    }

    @Override
    public final void onNext(final Object obj) {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                // Another thread is delivering, so the item joins the queue and that thread's
                // drainQueue hands it on, keeping the order.
                if (this.emitting) {
                    EventQueue eventQueue2 = this.queue;
                    if (eventQueue2 == null) {
                        eventQueue2 = new EventQueue();
                        this.queue = eventQueue2;
                    }
                    eventQueue2.add(obj);
                    return;
                }
                this.emitting = true;
            }
            // Delivered outside the lock so other threads are not blocked while downstream runs;
            // drainQueue then replays whatever was queued meanwhile.
            this.downstream.onNext(obj);
            drainQueue();
        }
    }

    @Override
    public final void onSubscribe(final Subscription3 subscription3) {
        // Starts true, so a subscription that arrives after done, found either here or under the
        // lock, ends in cancel.
        boolean alreadyDone = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        EventQueue eventQueue2 = this.queue;
                        if (eventQueue2 == null) {
                            eventQueue2 = new EventQueue();
                            this.queue = eventQueue2;
                        }
                        eventQueue2.add(new SubscriptionNotification(subscription3));
                        return;
                    }
                    this.emitting = true;
                    alreadyDone = false;
                }
            }
        }
        if (alreadyDone) {
            // A subscription that arrives after termination is cancelled instead of being handed
            // on.
            subscription3.cancel();
            return;
        }
        this.downstream.onSubscribe(subscription3);
        drainQueue();
    }

    /**
     * Takes the whole queue under the lock, replays it outside the lock, and repeats until no
     * queue is left; emitting is cleared only then, under the same lock, so no queued event is
     * left behind.
     */
    public final void drainQueue() {
        while (true) {
            EventQueue eventQueue2;
            synchronized (this) {
                eventQueue2 = this.queue;
                if (eventQueue2 == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Hands the batch to downstream through EventQueue.accept; events queued during this
            // call form a new queue for the next pass.
            eventQueue2.accept(this.downstream);
        }
    }
}
