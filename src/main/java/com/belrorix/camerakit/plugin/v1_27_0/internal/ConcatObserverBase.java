/*
 * Handles the upstream side of an observer that concatenates items into completable work. It
 * accepts the subscription, picks a queue, buffers items, and records errors and completion.
 * Draining the queue is left to the subclass's drain. It assumes it is a
 * ConcatMapCompletableObserver and casts itself to reach the downstream and the inner observer.
 * The inherited integer is the counter that dispose increments.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ConcatObserverBase extends AtomicInteger implements Observer3, Disposable {
    public ObjectQueue queue;
    public Disposable upstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final FlushPolicy errorMode;
    public final TerminalErrorHolder errors;
    public final int prefetch;

    public ConcatObserverBase(int prefetch, FlushPolicy errorMode) {
        this.errorMode = errorMode;
        errors = new TerminalErrorHolder();
        this.prefetch = prefetch;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            if (d instanceof MediaSessionContract) {
                Countable2 fusible = (MediaSessionContract) d;
                int requestFusion = fusible.getCount();
                // getCount on the fusible source picks the mode. With 1, its queue already holds
                // every item, so done is set and drain runs at once. With 2, items arrive later
                // through that queue. Any other value falls through to a new queue sized by
                // prefetch.
                if (requestFusion == 1) {
                    queue = fusible;
                    done = true;
                    ConcatMapCompletableObserver parent = (ConcatMapCompletableObserver) this;
                    // Downstream receives onSubscribe before drain is first called.
                    parent.downstream.onSubscribe(parent);
                    drain();
                    return;
                }
                if (requestFusion == 2) {
                    queue = fusible;
                    ConcatMapCompletableObserver parent = (ConcatMapCompletableObserver) this;
                    parent.downstream.onSubscribe(parent);
                    return;
                }
            }
            queue = new SpscLookaheadQueue(prefetch);
            ConcatMapCompletableObserver parent = (ConcatMapCompletableObserver) this;
            parent.downstream.onSubscribe(parent);
        }
    }

    @Override
    public final void dispose() {
        cancelled = true;
        upstream.dispose();
        InnerCompletableObserver inner = ((ConcatMapCompletableObserver) this).inner;
        DisposableHelper.dispose(inner);
        AtomicReference errors = this.errors;
        // Swapping in the TERMINATED sentinel stops later errors from being stored; a real error
        // still pending is handed to SchedulerPlugins.onError instead of being dropped.
        TerminationSentinel terminated = TerminationMarkers.TERMINATED;
        Throwable ex = (Throwable) errors.get();
        if (ex != terminated) {
            ex = (Throwable) errors.getAndSet(terminated);
        }
        if (ex != null && ex != terminated) {
            SchedulerPlugins.onError(ex);
        }
        // The queue is cleared only when the counter was zero before this increment.
        if (getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // When addErrorOrReport returns false, nothing more happens for this error.
        if (errors.addErrorOrReport(t)) {
            // In IMMEDIATE mode the running inner observer is disposed at once, before done is
            // set.
            if (errorMode == FlushPolicy.IMMEDIATE) {
                InnerCompletableObserver inner = ((ConcatMapCompletableObserver) this).inner;
                DisposableHelper.dispose(inner);
            }
            done = true;
            drain();
        }
    }

    @Override
    public final void onNext(Object t) {
        // A null item is not queued, but drain still runs.
        if (t != null) {
            queue.offer(t);
        }
        drain();
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    public abstract void drain();
}
