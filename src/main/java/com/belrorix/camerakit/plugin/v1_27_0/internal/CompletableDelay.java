/*
 * Delays completion only. The source's disposable and the scheduled completion both go into one
 * DisposeOnClose, which is also the handle given to the downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Passes the source's completion on after the delay, on the scheduler; an error goes on at once.
 */
public final class CompletableDelay extends Observable {
    public final Observable source;
    public final long delay;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public CompletableDelay(Observable source, long delay, TimeUnit unit, TaskScheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        DisposeOnClose set = new DisposeOnClose();
        source.subscribe(new Downstream() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
                // The set is handed downstream after the source's disposable is in it, so it
                // already holds that disposable before any signal.
                observer.onSubscribe(set);
            }

            @Override
            public void onComplete() {
                // The scheduled completion's disposable joins the same set; e.g. delay 200 with
                // MILLISECONDS has the scheduler call observer.onComplete about 200 ms after the
                // source completed.
                set.add(scheduler.scheduleDirect(observer::onComplete, delay, unit));
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }
}
