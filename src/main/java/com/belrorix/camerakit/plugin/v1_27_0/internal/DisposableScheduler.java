/*
 * Scheduler that runs actions on a held executor and records its disposal in an atomic flag. Both
 * schedule methods wrap the action in a task, submit that task to the executor and return it as
 * the disposable handle. dispose tears down the executor, the resource group's disposable and the
 * delegate scheduler; in this class the delegate is only used there.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final public class DisposableScheduler extends BaseScheduler {
    public final SafeStreamBase executor;
    public final BaseScheduler delegate;
    public final ResourceGroup resources;

    public final AtomicBoolean disposed;

    public DisposableScheduler(
            SafeStreamBase executor,
            BaseScheduler delegate,
            ResourceGroup resources) {
        this.executor = executor;
        this.delegate = delegate;
        this.resources = resources;
        this.disposed = new AtomicBoolean();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed.get();
    }

    @Override
    public final Disposable2 schedule(
            Runnable runnable,
            long delay,
            TimeUnit unit
    ) {
        Intrinsics.checkNotNullParameter(runnable, "action");
        Intrinsics.checkNotNullParameter(unit, "unit");

        DelayedRunnableTask delayedTask = new DelayedRunnableTask(runnable, delay, unit);
        this.executor.submit(delayedTask);
        return delayedTask;
    }

    @Override
    public final Disposable2 scheduleNow(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "action");
        ImmediateRunnableTask immediateRunnableTask = new ImmediateRunnableTask(runnable);
        this.executor.submit(immediateRunnableTask);
        return immediateRunnableTask;
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first call tear things down, so repeated or concurrent
        // dispose calls do nothing; the executor shuts down first, then the resources, then the
        // delegate.
        if (this.disposed.compareAndSet(false, true)) {
            this.executor.shutdown();
            this.resources.disposable.dispose();
            this.delegate.dispose();
        }
    }
}
