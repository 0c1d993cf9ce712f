/*
 * Works as a trampoline. The wip counter gives the drain to whichever schedule call raises it from
 * zero, while nested or concurrent calls only enqueue and return. The draining frame polls the
 * priority queue, sleeping through each task's delay. It gives back its claimed count and repeats
 * until no call is left unaccounted for. Disposal is a single flag, checked before enqueueing,
 * before each poll and again after each sleep.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs work on the thread that schedules it. Work scheduled while other work runs is queued and
 * run afterwards by the same thread, in order of due time, then of scheduling; a delayed task
 * makes that thread sleep until it is due.
 */
public final class ImmediateWorker extends BaseScheduler {
    /**
     * Ordered by QueuedRunnable.compareTo, so poll yields the earliest due task first.
     */
    public final PriorityBlockingQueue<QueuedRunnable> queue = new PriorityBlockingQueue<>();
    /**
     * Counts schedule calls not yet absorbed by the draining frame; nonzero means a drain is in
     * progress.
     */
    public final AtomicInteger wip = new AtomicInteger();
    /**
     * Gives each task a rising sequence number, so tasks with the same due time run in scheduling
     * order.
     */
    public final AtomicInteger counter = new AtomicInteger();
    public volatile boolean disposed;

    @Override
    public final Disposable2 scheduleAfter(Runnable runnable, long delay, TimeUnit unit) {
        // This is a wall-clock due time; for example a delay of 2 seconds gives now + 2000 ms.
        long dueTime = System.currentTimeMillis() + unit.toMillis(delay);
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        // A nested caller gets this item back and can dispose it before it runs.
        QueuedRunnable queued = new QueuedRunnable(SchedulerPlugins.requireRunnable(runnable), dueTime, this.counter.incrementAndGet());
        this.queue.add(queued);
        // A previous value above zero means another frame is draining, and that frame will poll
        // this item.
        if (this.wip.getAndIncrement() != 0) {
            return queued;
        }
        // Worked example: the first call moves wip from 0 to 1, and a task it runs schedules
        // another (wip 2). After the queue empties, wip becomes 2 - 1 = 1, so the loop polls
        // again, then 1 - 1 = 0 and it returns.
        int missed = 1;
        for (;;) {
            for (;;) {
                if (this.disposed) {
                    // After disposal, pending tasks are dropped instead of run.
                    this.queue.clear();
                    return EmptyQueueDisposable.INSTANCE;
                }
                QueuedRunnable next = this.queue.poll();
                if (next == null) {
                    break;
                }
                if (!next.disposed) {
                    next.runWhenDue(this);
                }
            }
            missed = this.wip.addAndGet(-missed);
            if (missed == 0) {
                return EmptyQueueDisposable.INSTANCE;
            }
        }
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    /** One queued task with its due time (milliseconds) and scheduling order. */
    public static final class QueuedRunnable implements Comparable<QueuedRunnable>, Disposable2 {
        public final Runnable run;
        public final long dueTime;
        public final int count;
        public volatile boolean disposed;

        public QueuedRunnable(Runnable run, long dueTime, int count) {
            this.run = run;
            this.dueTime = dueTime;
            this.count = count;
        }

        /**
         * The sleep blocks the draining thread, so every queued task waits behind this one.
         */
        final void runWhenDue(ImmediateWorker worker) {
            long wait = this.dueTime - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and the error reported, and this task is
                    // skipped.
                    Thread.currentThread().interrupt();
                    SchedulerPlugins.onError(e);
                    return;
                }
            }
            // This is checked again because either flag may have been set during the sleep.
            if (!worker.disposed && !this.disposed) {
                this.run.run();
            }
        }

        @Override
        public final int compareTo(QueuedRunnable other) {
            int byTime = Long.compare(this.dueTime, other.dueTime);
            return byTime != 0 ? byTime : Integer.compare(this.count, other.count);
        }

        @Override
        public final void dispose() {
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }
    }
}
