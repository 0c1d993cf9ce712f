/*
 * Moves the subscription to a source onto a scheduler: the downstream gets its disposable at once,
 * and the source is subscribed later from the scheduled task. The wrapper observer keeps two
 * slots, its own value for the upstream disposable and task for the scheduled work. Disposing it
 * disposes both, so the scheduled work is disposed as well as the upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the scheduler.
 */
public final class CompletableSubscribeOn2 extends PublisherSource {
    public final PublisherSource source;
    public final SchedulerHandle scheduler;

    public CompletableSubscribeOn2(PublisherSource source, SchedulerHandle scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Subscriber3 observer) {
        SubscribeOnObserver parent = new SubscribeOnObserver(observer);
        // onSubscribe comes before scheduling, so the downstream can dispose before the source is
        // ever subscribed.
        observer.onSubscribe(parent);
        // If parent was disposed already, replace disposes the new task instead of storing it.
        DisposableHelper.replace(parent.task, scheduler.schedule(() -> source.subscribe(parent)));
    }

    static final class SubscribeOnObserver extends AtomicReference implements Subscriber3, Disposable2 {
        final Subscriber3 downstream;
        final AtomicReference task = new AtomicReference();

        SubscribeOnObserver(Subscriber3 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream disposable.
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
            DisposableHelper.dispose(task);
        }

        @Override
        public boolean isDisposed() {
            // Only the upstream slot decides; the task slot is not checked.
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
