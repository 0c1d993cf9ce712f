/*
 * Decouples the upstream's thread from the downstream's by queuing values and running a single
 * drain task on the scheduler. The observer's own integer value counts signals not yet handled by
 * a drain. A task is therefore scheduled only when that count rises from zero, and the running
 * drain loops until every increment is consumed. Terminal state travels in done and error and is
 * delivered only once the queue is empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * observeOn: upstream signals are queued and handed to the downstream on the scheduler, in order
 * and one at a time.
 */
public final class ObserveOnOperator extends SourceObservable2 {
    public final TaskScheduler scheduler;

    public ObserveOnOperator(Publisher2 source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new ObserveOnObserver(observer, this.scheduler));
    }

    static final class ObserveOnObserver extends AtomicInteger implements Subscriber2, Disposable2, Runnable {
        final Subscriber2 downstream;
        final TaskScheduler scheduler;
        final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
        Disposable2 upstream;
        volatile boolean done;
        volatile boolean disposed;
        /**
         * Written before the volatile done, so a drain that reads done as true also sees the
         * error.
         */
        Throwable error;

        ObserveOnObserver(Subscriber2 downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            this.upstream = d;
            // upstream is set before the downstream gets this observer, so a dispose from its
            // onSubscribe can cancel it.
            this.downstream.onSubscribe(this);
        }

        @Override
        public void onNext(Object t) {
            if (this.done) {
                return;
            }
            this.queue.offer(t);
            schedule();
        }

        @Override
        public void onError(Throwable t) {
            if (this.done) {
                SchedulerPlugins.onError(t);
                return;
            }
            this.error = t;
            this.done = true;
            schedule();
        }

        @Override
        public void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            schedule();
        }

        void schedule() {
            // Example: three values arrive while a drain runs. The counter goes from 1 to 4, but
            // only the call that raised it from zero scheduled a task.
            if (getAndIncrement() == 0) {
                this.scheduler.scheduleDirect(this);
            }
        }

        @Override
        public void run() {
            // missed starts at the one increment that scheduled this run.
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (this.disposed) {
                        this.queue.clear();
                        return;
                    }
                    // done is read before polling. An empty poll with done true was therefore seen
                    // after the terminal signal, and the values queued before it have already been
                    // delivered.
                    boolean d = this.done;
                    Object v = this.queue.poll();
                    if (v == null) {
                        if (d) {
                            // Marking the observer disposed makes any later drain return at once,
                            // so the terminal signal is delivered only once.
                            this.disposed = true;
                            Throwable e = this.error;
                            if (e != null) {
                                this.downstream.onError(e);
                            } else {
                                this.downstream.onComplete();
                            }
                            return;
                        }
                        break;
                    }
                    this.downstream.onNext(v);
                }
                // Subtracts what this pass covered. For example, with missed 1 and the counter at
                // 4, three signals arrived meanwhile, so missed becomes 3 and the loop runs again;
                // zero ends the task.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public void dispose() {
            if (!this.disposed) {
                this.disposed = true;
                this.upstream.dispose();
                // If no drain is running, the queue is cleared here; otherwise the running drain
                // sees disposed and clears it. The counter stays raised, so no new drain is
                // scheduled afterwards.
                if (getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return this.disposed;
        }
    }
}
