/*
 * Moves the subscription to the source onto a scheduler thread. The downstream observer gets its
 * disposable at once. The observer then keeps two handles: its own reference for the source's
 * Disposable, and task for the scheduled work. dispose cancels both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the scheduler; the events come on whatever thread the source uses.
 */
public final class MaybeSubscribeOn extends Publisher3 {
    public final Publisher3 source;
    public final Scheduler scheduler;

    public MaybeSubscribeOn(Publisher3 source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        observer.onSubscribe(parent);
        // The task is set after onSubscribe, so disposing downstream also cancels the pending subscribe.
        DisposableHelper.replace(parent.task, scheduler.scheduleDirect(() -> source.subscribe(parent)));
    }

    static final class SubscribeOnObserver extends AtomicReference<Object> implements SingleObserver, Disposable2 {
        final SingleObserver downstream;
        /**
         * Holds the scheduled subscribe task, apart from the source's Disposable kept in the
         * reference this object extends.
         */
        final AtomicReference<Object> task = new AtomicReference<>();

        SubscribeOnObserver(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // Downstream already received this observer in subscribeActual, so the source's
            // Disposable is only stored, not forwarded.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(Object value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            // Reads only the source's side; the task handle is not consulted.
            return DisposableHelper.isDisposed((Disposable2) get());
        }
    }
}
