/*
 * Debounces an upstream sequence: each new item cancels the pending timed emitter and schedules a
 * new one on the scheduler after the timeout, so only an item followed by a quiet period is passed
 * on. A running counter tags each scheduled emitter with the sequence number of its item. On
 * completion the pending emitter is cancelled and run directly before downstream completes, while
 * an error cancels it without running it. After either terminal signal, the done flag makes later
 * items and errors bypass downstream, and the scheduler is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DebounceObserver implements Subscriber2, Disposable2 {
    public final long timeout;
    public final TimeUnit unit;
    public final Subscriber2 downstream;
    public final BaseScheduler scheduler;
    public Disposable2 upstream;
    /**
     * Incremented once per item; volatile because the timed emitter runs on the scheduler's thread
     * while onNext writes from the upstream thread.
     */
    public volatile long index;
    public boolean done;
    public DelayedEmitter2 debounceEmitter;

    public DebounceObserver(ResultHolder downstream, long timeout, TimeUnit unit, BaseScheduler scheduler) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isDisposed() {
        // Reports the scheduler's state, not the upstream subscription's.
        return this.scheduler.isDisposed();
    }

    @Override
    public void onComplete() {
        // A second completion, or one that follows an error, is ignored.
        if (done) {
            return;
        }
        done = true;
        DelayedEmitter2 delayedEmitter2 = debounceEmitter;
        if (delayedEmitter2 != null) {
            // The timed task is cancelled, and run() is then invoked on this thread before
            // downstream.onComplete, so the pending item does not wait out its timeout.
            DisposableHelper.dispose(delayedEmitter2);
        }
        
        if (delayedEmitter2 != null) {
            delayedEmitter2.run();
        }
        
        downstream.onComplete();
        scheduler.dispose();
    }

    @Override
    public void dispose() {
        upstream.dispose();
        scheduler.dispose();
    }

    @Override
    public void onError(Throwable th) {
        if (done) {
            // An error after termination goes to the global handler rather than to downstream.
            SchedulerPlugins.onError(th);
            return;
        }
        
        DelayedEmitter2 delayedEmitter2 = debounceEmitter;
        if (delayedEmitter2 != null) {
            // The pending item is cancelled and never run, so the error reaches downstream without
            // it.
            DisposableHelper.dispose(delayedEmitter2);
        }
        done = true;
        downstream.onError(th);
        scheduler.dispose();
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // Only the first upstream is accepted; downstream then receives this object as its
        // disposable.
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object obj) {
        if (done) {
            return;
        }
        // For example, the third item gets index 3 and its emitter is scheduled after the timeout,
        // replacing the emitter of item 2.
        long j = index + 1;
        index = j;
        DelayedEmitter2 delayedEmitter2 = debounceEmitter;
        if (delayedEmitter2 != null) {
            DisposableHelper.dispose(delayedEmitter2);
        }
        
        DelayedEmitter2 newEmitter = new DelayedEmitter2(obj, j, this);
        debounceEmitter = newEmitter;
        DisposableHelper.replace(newEmitter, scheduler.schedule(newEmitter, timeout, unit));
    }
}
