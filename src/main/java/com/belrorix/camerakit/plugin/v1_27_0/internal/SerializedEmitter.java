/*
 * Delivers notifications from emit to one downstream subscriber, with test doing each delivery:
 * values go to onNext, while a completion or error notice ends delivery. The first emit goes
 * through a synchronized check and then sets fastPathEnabled, after which emits call test
 * directly. While drainActive is set, emits are queued in an EventQueue, which drain passes to
 * test as a batch. dispose sets done and removes this emitter from upstream, after which emit,
 * drain and test do nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SerializedEmitter implements Disposable2, Processor2 {
    public final Subscriber2 downstream;
    public EventQueue queue;
    public final LensesRxFactory upstream;
    public volatile boolean done;
    public long lastIndex;
    public boolean emitting;
    public boolean drainActive;
    public boolean fastPathEnabled;

    public SerializedEmitter(Subscriber2 observer, LensesRxFactory upstream) {
        this.downstream = observer;
        this.upstream = upstream;
    }

    @Override
    public final boolean isDisposed() {
        return done;
    }

    public final void drain() {
        // The queue is swapped out under the lock, so emissions arriving during a batch start a
        // fresh queue that the next loop picks up. This emitter is the predicate handed to
        // forEachWhile for each batch.
        while (!done) {
            EventQueue queue;
            synchronized (this) {
                queue = this.queue;
                // drainActive is cleared inside the same lock that emit uses, so a concurrent emit
                // either sees the flag and queues its emission or sees it cleared.
                if (queue == null) {
                    drainActive = false;
                    return;
                }
                this.queue = null;
            }
            queue.forEachWhile(this);
        }
    }

    public final void emit(Object emission, long index) {
        if (done) {
            return;
        }
        // Once fastPathEnabled is set, later emits skip the lock, the index check and the queue,
        // and call test directly.
        if (!this.fastPathEnabled) {
            synchronized (this) {
                if (done) {
                    return;
                }
                if (this.lastIndex == index) {
                    return;
                }
                if (this.drainActive) {
                    // another thread is draining, so queue the emission for it
                    EventQueue queue = this.queue;
                    if (queue == null) {
                        queue = new EventQueue();
                        this.queue = queue;
                    }
                    queue.add(emission);
                    return;
                }
                this.emitting = true;
            }
            this.fastPathEnabled = true;
        }
        test(emission);
    }

    @Override
    public final void dispose() {
        // Calls after the first see done and return without touching upstream again.
        if (!done) {
            done = true;
            this.upstream.remove(this);
        }
    }

    /** Delivers one notification downstream; returns true when emission should stop. */
    @Override
    public final boolean test(Object obj) {
        if (done) {
            return true;
        }
        // Complete and error notices both return true, so a draining loop stops after a terminal
        // notice; plain values return false.
        boolean reason = true;
        if (obj == CompletionNotice.COMPLETE) {
            this.downstream.onComplete();
        } else if (obj instanceof ErrorNotification) {
            this.downstream.onError(((ErrorNotification) obj).error);
        } else {
            this.downstream.onNext(obj);
            reason = false;
        }
        return reason;
    }
}
