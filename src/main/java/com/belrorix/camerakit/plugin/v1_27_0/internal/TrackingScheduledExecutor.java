/*
 * ScheduledThreadPoolExecutor that counts tasks passed through execute. pendingCount rises on each
 * execute call and falls when the wrapped task finishes, whether it returns normally or throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

public final class TrackingScheduledExecutor extends ScheduledThreadPoolExecutor implements ScheduledExecutor {
    public final AtomicLong pendingCount = new AtomicLong(0L);

    public TrackingScheduledExecutor(int i, ThreadRegistry threadRegistry, String str) {
        super(i, threadRegistry);
    }

    /**
     * The decrement is in finally, so a task that throws still lowers pendingCount.
     */
    public static final void runTracked(Runnable runnable, TrackingScheduledExecutor trackingScheduledExecutor) {
        try {
            runnable.run();
        } finally {
            trackingScheduledExecutor.pendingCount.decrementAndGet();
        }
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        Intrinsics.checkNotNullParameter(runnable, "");
        super.afterExecute(runnable, th);
        DefaultSchedulerFactory defaultFactory = ThreadPoolHolder.defaultFactory;
    }

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        Intrinsics.checkNotNullParameter(thread, "");
        Intrinsics.checkNotNullParameter(runnable, "");
        super.beforeExecute(thread, runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "command");
        // Wraps the task so runTracked can decrement the count once it finishes.
        super.execute(() -> runTracked(runnable, this));
        this.pendingCount.getAndIncrement();
    }
}
