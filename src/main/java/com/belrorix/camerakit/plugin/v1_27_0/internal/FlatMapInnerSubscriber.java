/*
 * Forwards the items of one inner source of a flat-map merge to the parent FlatMapMergeSubscriber,
 * either straight downstream or through a per-inner queue that the parent drains. The inherited
 * AtomicReference holds the upstream subscription and is set to CANCELLED on dispose or error. The
 * parent's atomic integer acts as a work counter: whoever moves it off 0 owns emission and runs
 * drainLoop, while others enqueue and increment it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapInnerSubscriber extends AtomicReference implements DownstreamSubscriber, Disposable {
    public volatile boolean done;
    public final long index;
    /**
     * A quarter of prefetch: 128 gives 32, and anything below 4 gives 0, so every direct item then
     * triggers a request.
     */
    public final int limit;
    public final FlatMapMergeSubscriber parent;
    public final int prefetch;
    public volatile SimpleQueue queue;
    public long produced;
    /**
     * 0 when unfused; 1 or 2 when the subscription itself serves as the queue.
     */
    public int fusionMode;

    public FlatMapInnerSubscriber(FlatMapMergeSubscriber parent, int prefetch, long index) {
        this.index = index;
        this.parent = parent;
        this.prefetch = prefetch;
        this.limit = prefetch >> 2;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable
    public final boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable
    public final void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onError(Throwable th) {
        lazySet(SubscriptionHelper.CANCELLED);
        FlatMapMergeSubscriber parent = this.parent;
        // A throwable refused by the parent's error holder goes no further.
        if (parent.errors.tryAddThrowable(th)) {
            this.done = true;
            // Without delayed errors, the first failure cancels the outer upstream and disposes
            // every inner, this one included.
            if (!parent.delayErrors) {
                parent.upstream.cancel();
                for (FlatMapInnerSubscriber inner : (FlatMapInnerSubscriber[]) parent.subscribers.getAndSet(FlatMapMergeSubscriber.CANCELLED)) {
                    inner.dispose();
                }
            }
            parent.drain();
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            if (subscription instanceof FusableSubscription) {
                QueueFusable queueFusable = (FusableSubscription) subscription;
                int requestFusion = queueFusable.requestFusion(7);
                // Mode 1 counts as complete at once and requests nothing; the parent drains the
                // queue.
                if (requestFusion == 1) {
                    this.fusionMode = requestFusion;
                    this.queue = queueFusable;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (requestFusion == 2) {
                    this.fusionMode = requestFusion;
                    this.queue = queueFusable;
                }
            }
            subscription.request(this.prefetch);
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.DownstreamSubscriber
    public final void onNext(Object obj) {
        int i = this.fusionMode;
        FlatMapMergeSubscriber parent = this.parent;
        // In mode 2 the argument is unused; onNext only prompts the parent to drain the fused
        // queue.
        if (i != 2) {
            // Emit directly when nobody else is draining and the inner queue is empty.
            if (parent.get() == 0 && parent.compareAndSet(0, 1)) {
                long j = parent.requested.get();
                SimpleQueue simpleQueue = this.queue;
                // Direct emission needs downstream demand and an empty queue, so nothing queued
                // earlier is overtaken.
                if (j != 0 && (simpleQueue == null || simpleQueue.isEmpty())) {
                    parent.downstream.onNext(obj);
                    if (j != Long.MAX_VALUE) {
                        parent.requested.decrementAndGet();
                    }
                    if (this.fusionMode != 1) {
                        long j2 = this.produced + 1;
                        // With limit 32, the 32nd direct item requests 32 more and resets
                        // produced.
                        if (j2 >= this.limit) {
                            this.produced = 0L;
                            ((Subscription3) get()).request(j2);
                        } else {
                            this.produced = j2;
                        }
                    }
                } else {
                    if (simpleQueue == null) {
                        simpleQueue = new SpscArrayQueue(parent.bufferSize);
                        this.queue = simpleQueue;
                    }
                    // A full queue of parent.bufferSize items is reported to the parent as an
                    // error.
                    if (!simpleQueue.offer(obj)) {
                        parent.onError(new SessionException("Inner queue full?!"));
                    }
                }
                // A nonzero count means work was signalled while this thread owned emission, so it
                // runs drainLoop.
                if (parent.decrementAndGet() == 0) {
                    return;
                }
            } else {
                SimpleQueue simpleQueue2 = this.queue;
                if (simpleQueue2 == null) {
                    simpleQueue2 = new SpscArrayQueue(parent.bufferSize);
                    this.queue = simpleQueue2;
                }
                if (!simpleQueue2.offer(obj)) {
                    parent.onError(new SessionException("Inner queue full?!"));
                    return;
                } else if (parent.getAndIncrement() != 0) {
                    return;
                }
            }
            parent.drainLoop();
            return;
        }
        parent.drain();
    }
}
