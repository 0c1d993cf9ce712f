/*
 * Puts one UnsubscribeObserver between source and downstream; it passes signals through and serves
 * as the downstream's disposable. Its own boolean value is the disposed flag. After dispose, later
 * values and completion are dropped and errors go to the global handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * unsubscribeOn: disposing the subscription disposes the upstream on the scheduler instead of the
 * disposing thread.
 */
public final class ObservableUnsubscribeOn extends SourceObservable2 {
    public final TaskScheduler scheduler;

    public ObservableUnsubscribeOn(Publisher2 source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new UnsubscribeObserver(observer, this.scheduler));
    }

    static final class UnsubscribeObserver extends AtomicBoolean implements Subscriber2, Disposable2 {
        final Subscriber2 downstream;
        final TaskScheduler scheduler;
        Disposable2 upstream;

        UnsubscribeObserver(Subscriber2 downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            // The upstream is stored before the downstream receives this observer, so a dispose
            // from inside the downstream's onSubscribe finds it.
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object t) {
            if (!get()) {
                this.downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (get()) {
                SchedulerPlugins.onError(e);
                return;
            }
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (!get()) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // compareAndSet schedules the upstream's disposal at most once, however often dispose
            // is called. isDisposed turns true at once, before the scheduled task runs.
            if (compareAndSet(false, true)) {
                Disposable2 d = this.upstream;
                this.scheduler.scheduleDirect(d::dispose);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
