package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs each task synchronously on the calling thread.
 */
public final class ImmediateScheduler2 extends SchedulerHandle {
    public static final ImmediateScheduler2 INSTANCE = new ImmediateScheduler2();
    public static final UnsupportedDelayScheduler worker = new UnsupportedDelayScheduler();
    public static final RunnableDisposable disposed = Disposables2.empty();

    static {
        // Disposed once at class load, so every schedule() returns a handle that is already
        // disposed.
        RunnableDisposable disposable = disposed;
        disposable.dispose();
    }

    @Override
    public final Disposable schedule(Runnable runnable) {
        runnable.run();
        return disposed;
    }

    @Override
    public final Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        // Delays are not supported and always throw.
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public final AbstractScheduler createWorker() {
        return worker;
    }
}
