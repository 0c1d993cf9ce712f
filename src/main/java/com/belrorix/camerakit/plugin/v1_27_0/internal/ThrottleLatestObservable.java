/*
 * Throttles a source so the first item passes at once and later items are limited to one per
 * timeout, with only the newest kept. subscribeActual wraps each downstream in a LatestObserver
 * that has its own scheduler worker. onNext, the terminal events and the timer tick all call
 * drain, which serializes emission through the AtomicInteger work counter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an item at once, then at most one item per timeout: the newest that arrived meanwhile.
 * An item still waiting when the source completes is dropped.
 */
public final class ThrottleLatestObservable extends SourceObservable2 {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ThrottleLatestObservable(Publisher2 source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        // Each subscriber gets its own worker, which is disposed on dispose or on a terminal
        // event.
        this.source.subscribe(new LatestObserver(observer, this.timeout, this.unit, this.scheduler.createWorker()));
    }

    static final class LatestObserver extends AtomicInteger implements Subscriber2, Disposable2, Runnable {
        final Subscriber2 downstream;
        final long timeout;
        final TimeUnit unit;
        final BaseScheduler worker;
        /**
         * Only the newest undelivered item is held. A later onNext overwrites it, so items in
         * between are lost.
         */
        final AtomicReference<Object> latest = new AtomicReference<>();
        Disposable2 upstream;
        volatile boolean done;
        Throwable error;
        volatile boolean cancelled;
        volatile boolean timerFired;
        boolean timerRunning;

        LatestObserver(Subscriber2 downstream, long timeout, TimeUnit unit, BaseScheduler worker) {
            this.downstream = downstream;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            latest.set(value);
            drain();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            done = true;
            drain();
        }

        @Override
        public void onComplete() {
            done = true;
            drain();
        }

        @Override
        public void dispose() {
            cancelled = true;
            upstream.dispose();
            worker.dispose();
            // The held item is cleared only if no drain is running. Otherwise the running drain
            // sees cancelled and clears it.
            if (getAndIncrement() == 0) {
                latest.lazySet(null);
            }
        }

        @Override
        public boolean isDisposed() {
            return cancelled;
        }

        @Override
        public void run() {
            timerFired = true;
            drain();
        }

        void drain() {
            // Only the caller that moves the counter from zero runs the loop. Other callers just
            // add to the counter, so the loop runs again.
            if (getAndIncrement() != 0) {
                return;
            }
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (cancelled) {
                        latest.lazySet(null);
                        return;
                    }
                    boolean d = done;
                    // An error is delivered even while an item is still held, and that item is
                    // dropped.
                    if (d && error != null) {
                        latest.lazySet(null);
                        downstream.onError(error);
                        worker.dispose();
                        return;
                    }
                    boolean empty = latest.get() == null;
                    // Completion also drops any held item, so a value waiting for the timer never
                    // reaches downstream.
                    if (d) {
                        latest.lazySet(null);
                        downstream.onComplete();
                        worker.dispose();
                        return;
                    }
                    if (empty) {
                        // A timer tick with nothing to send ends the throttle window, so the next
                        // item passes at once.
                        if (timerFired) {
                            timerRunning = false;
                            timerFired = false;
                        }
                        break;
                    }
                    // Example with a 100 ms timeout: A at 0 ms passes and starts the timer. B at
                    // 30 ms and C at 60 ms overwrite each other. The tick at 100 ms sends C and
                    // restarts the timer. A tick at 200 ms with nothing held resets timerRunning.
                    if (!timerRunning || timerFired) {
                        downstream.onNext(latest.getAndSet(null));
                        timerFired = false;
                        timerRunning = true;
                        worker.schedule(this, timeout, unit);
                    } else {
                        break;
                    }
                }
                // Subtracting the work already counted leaves the number of calls that arrived
                // during this pass; zero means none did.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
