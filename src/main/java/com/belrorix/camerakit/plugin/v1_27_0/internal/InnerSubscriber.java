/*
 * Inner subscriber of a switch-map operator. Each instance carries the index of the inner source
 * it serves, and its callbacks act only while that index equals the parent's unique field, so
 * events from a replaced inner source are dropped. Items go into a queue that the parent drains:
 * either the fused upstream itself or a bounded SpscArrayQueue of prefetch size. Errors from the
 * current inner are added to the parent's shared error holder and, unless errors are delayed,
 * cancel the outer upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements ScopedTask {
    public final SwitchMapSubscriber parent;
    public final long index;
    public final int prefetch;
    public volatile SimpleQueue queue;
    public volatile boolean done;
    public int fusionMode;

    public InnerSubscriber(SwitchMapSubscriber switchMapSubscriber, long j, int i) {
        this.parent = switchMapSubscriber;
        this.index = j;
        this.prefetch = i;
    }

    public final void onComplete() {
        SwitchMapSubscriber switchMapSubscriber = this.parent;
        // A stale inner, whose index no longer matches, completes without signalling the parent.
        if (this.index == switchMapSubscriber.unique) {
            this.done = true;
            switchMapSubscriber.drain();
        }
    }

    public final void onError(Throwable th) {
        SwitchMapSubscriber switchMapSubscriber = this.parent;
        // Errors from a stale inner go to the global handler instead of downstream.
        if (this.index != switchMapSubscriber.unique) {
            SchedulerPlugins.onError(th);
            return;
        }
        AtomicThrowable atomicThrowable = switchMapSubscriber.errors;
        atomicThrowable.getClass();
        // When addThrowable returns false the error is not recorded, so it goes to the global
        // handler.
        if (!ExceptionHelper.addThrowable(atomicThrowable, th)) {
            SchedulerPlugins.onError(th);
            return;
        }
        // Without delayed errors the outer upstream is cancelled and the parent is marked done, so
        // the next drain can emit the error.
        if (!switchMapSubscriber.delayErrors) {
            switchMapSubscriber.upstream.cancel();
            switchMapSubscriber.done = true;
        }
        this.done = true;
        switchMapSubscriber.drain();
    }

    public final void onSubscribe(Subscription3 subscription3) {
        // Nothing happens unless setOnce accepts this subscription.
        if (SubscriptionHelper.setOnce(this, subscription3)) {
            if (subscription3 instanceof CombinedDisposable) {
                CombinedDisposable combinedDisposable = (CombinedDisposable) subscription3;
                // 7 requests any fusion mode, including thread-boundary fusion
                int requestFusion = combinedDisposable.requestFusion(7);
                // Sync fusion, mode 1: the source already holds all items, so the inner is marked
                // done and drained without any request.
                if (requestFusion == 1) {
                    this.fusionMode = requestFusion;
                    this.queue = combinedDisposable;
                    this.done = true;
                    this.parent.drain();
                    return;
                } else if (requestFusion == 2) {
                    // Async fusion, mode 2: items are polled from the source, which still needs
                    // the prefetch request.
                    this.fusionMode = requestFusion;
                    this.queue = combinedDisposable;
                    subscription3.request(this.prefetch);
                    return;
                }
            }
            // No fusion: the queue holds prefetch items, matching the exact number requested.
            this.queue = new SpscArrayQueue(this.prefetch);
            subscription3.request(this.prefetch);
        }
    }

    public final void onNext(Object obj) {
        SwitchMapSubscriber switchMapSubscriber = this.parent;
        if (this.index == switchMapSubscriber.unique) {
            // In fused mode the item is already in the source queue, so only a drain is triggered;
            // a failed offer means more items arrived than were requested and becomes an error.
            if (this.fusionMode != 0 || this.queue.offer(obj)) {
                switchMapSubscriber.drain();
            } else {
                onError(new SessionException("Queue full?!"));
            }
        }
    }
}
