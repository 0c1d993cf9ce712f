/*
 * Arms a scheduler timer before subscribing to the source and re-arms it after each value, all
 * under the index array's lock. Each timer remembers the index it was armed at, so a timer that
 * fires after a newer value finds a different index and does nothing. An index of -1 marks
 * termination, which lets only the first of timeout, error or completion through. set collects the
 * source's and the timers' disposables, so one dispose cancels them all.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Mirrors the source, but fails with a TimeoutException when the first value or the next one
 * does not come within the timeout.
 */
public final class ObservableTimeout extends Observable2 {
    public final Observable2 source;
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableTimeout(Observable2 source, long timeout, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        DisposeOnClose set = new DisposeOnClose();
        observer.onSubscribe(set);
        // [0] the index of the value the pending timer waits after, -1 once terminated
        long[] index = new long[1];
        Disposable2[] timer = new Disposable2[1];
        Runnable[] schedule = new Runnable[1];
        // Every call runs under the index lock, so the captured index and the stored timer always
        // match.
        schedule[0] = () -> {
            long expected = index[0];
            timer[0] = scheduler.scheduleDelayed(() -> {
                synchronized (index) {
                    // Example: a timer is armed at 0, and a value moves index to 1 before the
                    // timer takes the lock; 1 != 0, so it returns.
                    if (index[0] != expected) {
                        return;
                    }
                    index[0] = -1;
                }
                set.dispose();
                // With a timeout of 5 SECONDS, the message ends "for 5 seconds and has been
                // terminated."
                observer.onError(new TimeoutException("The source did not signal an event for " + timeout + " " + unit.toString().toLowerCase() + " and has been terminated."));
            }, timeout, unit);
            set.add(timer[0]);
        };
        // Arming before the source is subscribed makes the timeout also cover the wait for the
        // first value.
        synchronized (index) {
            schedule[0].run();
        }
        this.source.subscribe(new Subscriber2() {
            @Override
            public void onSubscribe(Disposable2 d) {
                set.add(d);
            }

            @Override
            public void onNext(Object value) {
                synchronized (index) {
                    if (index[0] < 0) {
                        return;
                    }
                    // The old timer is cancelled, and the new one is armed only after the value is
                    // delivered, so the downstream's onNext time does not count against the next
                    // wait.
                    index[0]++;
                    timer[0].dispose();
                    observer.onNext(value);
                    schedule[0].run();
                }
            }

            @Override
            public void onError(Throwable t) {
                synchronized (index) {
                    if (index[0] < 0) {
                        // A second terminal signal, such as an error after the timeout fired,
                        // cannot reach the downstream, so it goes to the global handler.
                        SchedulerPlugins.onError(t);
                        return;
                    }
                    index[0] = -1;
                }
                set.dispose();
                observer.onError(t);
            }

            @Override
            public void onComplete() {
                synchronized (index) {
                    if (index[0] < 0) {
                        return;
                    }
                    index[0] = -1;
                }
                set.dispose();
                observer.onComplete();
            }
        });
    }
}
