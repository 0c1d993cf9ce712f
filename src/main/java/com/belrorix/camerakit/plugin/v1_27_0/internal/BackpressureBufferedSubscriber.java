/*
 * Keeps only the latest value for a downstream Observer2 and delivers it when requests allow,
 * overwriting any item not yet delivered. New items, completion, errors and requests all call
 * drain. Drain uses the wip counter so that only one thread emits at a time, while other callers
 * bump the counter and make the running loop go round again. The requested amount comes from the
 * inherited get(), and emitted items are subtracted through BackpressureHelper.produced.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureBufferedSubscriber extends BufferedSubscriber {
    /**
     * Holds at most one pending item; onNext replaces it, so values that arrive faster than
     * requests are dropped in favour of the newest.
     */
    public final AtomicReference item = new AtomicReference();
    public Throwable error;
    public volatile boolean done;
    /**
     * Work-in-progress counter: the caller that moves it up from 0 owns the drain loop, and later
     * callers only raise it so the loop repeats.
     */
    public final AtomicInteger wip = new AtomicInteger();

    public BackpressureBufferedSubscriber(Observer2 observer2) {
        super(observer2);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final boolean tryOnError(Throwable th) {
        // Returns false once the subscriber has terminated or been disposed, so a second error is
        // never recorded; error is written before done so that drain sees it.
        if (this.done || this.serial.isDisposed()) {
            return false;
        }
        this.error = th;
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
        // Clears the pending item only when no drain is running, and it leaves the counter raised,
        // so later drain calls never enter the loop.
        if (wip.getAndIncrement() == 0) {
            item.lazySet(null);
        }
    }

    public final void drain() {
        if (wip.getAndIncrement() == 0) {
            Observer2 observer = this.downstream;
            AtomicReference atomicReference = this.item;
            int missed = 1;
            do {
                // Snapshot of the outstanding requests; the inner loop stops once this many items
                // have gone out in this pass.
                long requested = get();
                long emitted = 0;
                while (true) {
                    if (emitted == requested) {
                        break;
                    } else if (this.serial.isDisposed()) {
                        atomicReference.lazySet(null);
                        return;
                    } else {
                        // done is read before the slot is emptied, so an item set just before
                        // completion is still emitted before the terminal signal.
                        boolean isDone = this.done;
                        // getAndSet empties the slot, so each item is delivered at most once.
                        Object next = atomicReference.getAndSet(null);
                        boolean isEmpty = next == null;
                        if (isDone && isEmpty) {
                            Throwable th = this.error;
                            if (th != null) {
                                signalError(th);
                            } else {
                                signalComplete();
                            }
                            return;
                        } else if (isEmpty) {
                            break;
                        } else {
                            observer.onNext(next);
                            emitted++;
                        }
                    }
                }
                // With demand used up, a terminal signal can still go out without demand; for
                // example, after onComplete with 0 requested, the inner loop exits at once and
                // completion is signalled here.
                if (emitted == requested) {
                    if (this.serial.isDisposed()) {
                        atomicReference.lazySet(null);
                        return;
                    }
                    boolean isDone = this.done;
                    boolean isEmpty = atomicReference.get() == null;
                    if (isDone && isEmpty) {
                        Throwable th2 = this.error;
                        if (th2 != null) {
                            signalError(th2);
                        } else {
                            signalComplete();
                        }
                        return;
                    }
                }
                // Subtracts what this pass emitted from the requested count, so 3 requested and 2
                // emitted leaves 1.
                if (emitted != 0) {
                    BackpressureHelper.produced(this, emitted);
                }
                // Takes away the passes already handled; if more signals came in meanwhile, missed
                // stays above zero and the loop runs again with a fresh requested value.
                missed = wip.addAndGet(-missed);
            } while (missed != 0);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done && !this.serial.isDisposed()) {
            // A null would look like an empty slot, so it becomes an error instead of being
            // stored.
            if (obj == null) {
                onError(ExceptionHelper.nullPointer("onNext called with a null value."));
                return;
            }
            this.item.set(obj);
            drain();
        }
    }
}
