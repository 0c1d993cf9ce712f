/*
 * Moves the subscription to the source onto a scheduler. The downstream gets the observer as its
 * handle at once, and the source is subscribed from a scheduled task. The observer keeps two
 * slots: its own reference for the source's disposable, and task for the scheduled work. dispose
 * clears both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the scheduler.
 */
public final class CompletableSubscribeOn extends Observable {
    public final Observable source;
    public final TaskScheduler scheduler;

    public CompletableSubscribeOn(Observable source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        observer.onSubscribe(parent);
        // The scheduled task's disposable goes into task, leaving the main slot free for the
        // source's own onSubscribe.
        DisposableHelper.replace(parent.task, scheduler.scheduleDirect(() -> source.subscribe(parent)));
    }

    static final class SubscribeOnObserver extends AtomicReference implements Downstream, Disposable2 {
        final Downstream downstream;
        final AtomicReference task = new AtomicReference();

        SubscribeOnObserver(Downstream downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            // Both slots are disposed, covering a scheduled subscription that has not run yet as
            // well as one already made.
            DisposableHelper.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
