/*
 * Receives one inner source's signals for a concat and feeds them to its ConcatParent. Each
 * instance keeps the index it was created for and ignores items and completion once the parent's
 * currentIndex has moved on. Items go into a queue that is either the fused upstream itself or a
 * new LinkedArrayQueue sized by prefetch. Every accepted signal ends in parent.drain().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatInnerSubscriber extends AtomicReference implements Subscriber2 {
    public final ConcatParent parent;
    public final long index;
    public final int prefetch;
    public volatile SimpleQueue queue;
    public volatile boolean done;

    public ConcatInnerSubscriber(ConcatParent concatParent, long j, int i) {
        this.parent = concatParent;
        this.index = j;
        this.prefetch = i;
    }

    @Override
    public final void onComplete() {
        // A stale inner, whose index no longer matches, completes silently, so it cannot end the
        // current inner.
        if (this.index == this.parent.currentIndex) {
            this.done = true;
            this.parent.drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        ConcatParent concatParent = this.parent;
        long innerIndex = this.index;
        concatParent.getClass();
        if (innerIndex == concatParent.currentIndex) {
            AtomicThrowable errors = concatParent.errors;
            errors.getClass();
            // If the inner is stale or the error cannot be recorded, the error goes to
            // SchedulerPlugins.onError below instead.
            if (ExceptionHelper.addThrowable(errors, th)) {
                // Without error delay, the outer upstream is cancelled and the parent is marked
                // terminated before draining.
                if (!concatParent.delayErrors) {
                    concatParent.upstream.cancel();
                    concatParent.terminated = true;
                }

                this.done = true;
                concatParent.drain();
                return;
            }
        }

        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // setOnce accepts only the first subscription; later ones are not stored.
        if (DisposableHelper.setOnce(this, disposable2)) {
            if (disposable2 instanceof QueueFusableSubscription) {
                QueueFusable fusable = (QueueFusableSubscription) disposable2;
                // Asks the upstream for fusion with 7. A result of 1 means every item is already
                // available, so done is set and drain runs now. A result of 2 uses the upstream as
                // the queue, with drains triggered from onNext.
                int mode = fusable.requestFusion(7);
                if (mode == 1) {
                    this.queue = fusable;
                    this.done = true;
                    this.parent.drain();
                    return;
                }

                if (mode == 2) {
                    this.queue = fusable;
                    return;
                }
            }

            // Unfused: the inner source has no backpressure, so the queue grows as needed.
            this.queue = new LinkedArrayQueue(this.prefetch);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (this.index == this.parent.currentIndex) {
            // A null value is not queued but still triggers a drain.
            if (value != null) {
                this.queue.offer(value);
            }

            this.parent.drain();
        }
    }
}
