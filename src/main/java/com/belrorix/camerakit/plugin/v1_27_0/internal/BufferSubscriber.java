/*
 * Emitter that queues each non-null value and passes queued values downstream only as far as
 * outstanding requests allow. onNext, onComplete, tryOnError and onRequested all end in drain, and
 * the wip counter lets only one thread run it at a time; other callers just raise the counter so
 * the running loop goes round again. A terminal signal is sent only once the queue is empty, so
 * values queued before completion or error reach downstream first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emitter of a create source that queues every value until downstream asks for it; the capacity
 * is only the initial size hint, the queue is unbounded.
 */
public final class BufferSubscriber extends BufferedSubscriber {
    public final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    public final AtomicInteger wip = new AtomicInteger();
    public final int capacityHint;
    public Throwable error;
    public volatile boolean done;

    public BufferSubscriber(Observer2 downstream, int capacityHint) {
        super(downstream);
        this.capacityHint = capacityHint;
    }

    @Override
    public final void onNext(Object value) {
        // Values that arrive after termination or cancellation are dropped without any signal.
        if (this.done || isCancelled()) {
            return;
        }
        if (value == null) {
            onError(ExceptionHelper.nullPointer("onNext called with a null value."));
            return;
        }
        this.queue.offer(value);
        drain();
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final boolean tryOnError(Throwable error) {
        if (this.done || isCancelled()) {
            return false;
        }
        this.error = error;
        this.done = true;
        drain();
        return true;
    }

    @Override
    public final void onRequested() {
        drain();
    }

    @Override
    public final void onUnsubscribed() {
        // The queue is cleared here only when no drain is running; a running drain sees the
        // cancellation on its next check and clears the queue itself.
        if (this.wip.getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    public final void drain() {
        if (this.wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            long requested = get();
            long emitted = 0L;
            while (true) {
                if (isCancelled()) {
                    this.queue.clear();
                    return;
                }
                boolean isDone = this.done;
                // Polling stops once emitted reaches requested. For example, with requested 2 and
                // five queued values, two go downstream and three wait for the next request.
                Object next = emitted != requested ? this.queue.poll() : null;
                if (next == null) {
                    if (isDone && this.queue.isEmpty()) {
                        Throwable e = this.error;
                        if (e != null) {
                            signalError(e);
                        } else {
                            signalComplete();
                        }
                        return;
                    }
                    break;
                }
                this.downstream.onNext(next);
                emitted++;
            }
            if (emitted != 0L) {
                // Subtracts the number of emitted values from the outstanding request count held
                // by this AtomicLong.
                BackpressureHelper.produced(this, emitted);
            }
            // Subtracting the passes already handled leaves a non-zero count only if more calls
            // came in during this pass, and then the loop runs again.
            missed = this.wip.addAndGet(-missed);
        } while (missed != 0);
    }
}
