/*
 * Races a timer against a completable source and lets one terminal event through. A shared set
 * holds the timer and the source's disposable and is handed to the downstream. Whichever of
 * timeout, completion or error wins the once flag clears or disposes the set and signals the
 * observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fails with TimeoutException, and disposes the source, when the source has not ended within the
 * timeout.
 */
public final class CompletableTimeout extends Observable {
    public final Observable source;
    public final long timeout;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public CompletableTimeout(Observable source, long timeout, TimeUnit unit, TaskScheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        // The flag gives the observer one terminal event, whichever of timer, completion or error
        // arrives first.
        AtomicBoolean once = new AtomicBoolean();
        set.add(scheduler.scheduleDirect(() -> {
            if (once.compareAndSet(false, true)) {
                set.clear();
                observer.onError(new TimeoutException("The source did not signal an event for " + timeout + " "
                        + unit.toString().toLowerCase() + " and has been terminated."));
            }
        }, timeout, unit));
        source.subscribe(new Downstream() {
            @Override
            public void onSubscribe(Disposable2 d) {
                // The source's disposable joins the set, so a downstream dispose or a timeout also
                // reaches the source.
                set.add(d);
            }

            @Override
            public void onComplete() {
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onError(e);
                } else {
                    // After a timeout or completion the observer is done, so a late error goes to
                    // the global handler.
                    SchedulerPlugins.onError(e);
                }
            }
        });
    }
}
