/*
 * Scheduler that sends each task to a custom or a default scheduler based on a supplier it asks
 * anew on every call, so tasks submitted at different times may land on different schedulers. The
 * disposed state and disposal go through one DisposeOnClose built from both schedulers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class SchedulerWrapper extends BaseScheduler {
    public final BaseScheduler customScheduler;
    public final BaseScheduler defaultScheduler;
    public final Function02 shouldUseCustomWorker;
    public final DisposeOnClose worker;

    public SchedulerWrapper(Function02 function02, BaseScheduler baseScheduler, DefaultWorker defaultWorker) {
        super();
        Intrinsics2.checkNotNullParameter(function02, "shouldUseCustomWorker");
        this.shouldUseCustomWorker = function02;
        this.customScheduler = baseScheduler;
        this.defaultScheduler = defaultWorker;
        // isDisposed reads this combined worker's flag, and dispose goes to it as well.
        this.worker = new DisposeOnClose(baseScheduler, defaultWorker);
    }

    public final boolean isDisposed() {
        return this.worker.disposed;
    }

    public final Disposable schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(runnable, "run");
        Intrinsics2.checkNotNullParameter(timeUnit, "unit");
        // The supplier's result is unboxed, so it must return a non-null Boolean.
        BaseScheduler baseScheduler = ((Boolean) this.shouldUseCustomWorker.invoke()).booleanValue() ? this.customScheduler : this.defaultScheduler;
        Disposable task = baseScheduler.schedule(runnable, j, timeUnit);
        // The underlying scheduler's result is checked against null before it is returned.
        Intrinsics2.checkNotNullExpressionValue(task, "worker.schedule(run, delay, unit)");
        return task;
    }

    public final Disposable schedule(Runnable runnable) {
        Intrinsics2.checkNotNullParameter(runnable, "run");
        // The routing decision here is made independently of any delayed schedule call.
        BaseScheduler baseScheduler = ((Boolean) this.shouldUseCustomWorker.invoke()).booleanValue() ? this.customScheduler : this.defaultScheduler;
        Disposable task = baseScheduler.schedule(runnable);
        Intrinsics2.checkNotNullExpressionValue(task, "worker.schedule(run)");
        return task;
    }

    public final void dispose() {
        // Disposal is delegated to the combined worker and never to either scheduler directly.
        this.worker.dispose();
    }
}
