/*
 * Wraps a Runnable in the atomic reference itself, so a null value marks the task as finished or
 * cancelled. Running it or disposing it also settles two linked disposables, and once the
 * reference is cleared, later run calls do nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnable extends AtomicReference<Runnable> implements Runnable, Disposable2 {
    public final ReferenceDisposable firstTask = new ReferenceDisposable();
    public final ReferenceDisposable secondTask = new ReferenceDisposable();

    public CancellableRunnable(Runnable runnable) {
        super(runnable);
    }

    public final boolean isDisposed() {
        return get() == null;
    }

    public final void dispose() {
        // The getAndSet lets only the first dispose, and only one made before the task finishes,
        // dispose the two linked tasks.
        if (getAndSet(null) != null) {
            DisposableHelper.dispose(this.firstTask);
            DisposableHelper.dispose(this.secondTask);
        }
    }

    public final void run() {
        Runnable runnable = get();
        if (runnable != null) {
            try {
                try {
                    runnable.run();
                } finally {
                    // Cleared in finally, so a task that throws still counts as done and both
                    // linked slots are marked disposed without being disposed.
                    lazySet(null);
                    this.firstTask.lazySet(DisposableHelper.DISPOSED);
                    this.secondTask.lazySet(DisposableHelper.DISPOSED);
                }
            } catch (Throwable th) {
                // The error goes to the global handler and is then rethrown to the caller.
                SchedulerPlugins.onError(th);
                throw th;
            }
        }
    }
}
