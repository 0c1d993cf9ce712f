/*
 * Ties a task's Future to a disposable handle. The atomic reference holds either the current
 * Future or one of two sentinel tasks, FINISHED and DISPOSED. setFuture and dispose race through
 * compare-and-set, so whichever runs second sees the other's outcome. A future set after disposal
 * is cancelled at once, and disposal after setFuture cancels the stored future. isDisposed reports
 * true for either sentinel.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference implements Disposable2 {
    /**
     * Both sentinels are compared only by identity.
     */
    public static final FutureTask FINISHED = new FutureTask<>(RxFunctions.EMPTY_RUNNABLE, null);
    public static final FutureTask DISPOSED = new FutureTask<>(RxFunctions.EMPTY_RUNNABLE, null);
    public final boolean interruptOnDispose;
    public Thread runner;
    public final Runnable runnable;

    public FutureDisposable(Runnable runnable, boolean interruptOnDispose) {
        this.runnable = runnable;
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override
    public final boolean isDisposed() {
        Future f = (Future) get();
        return f == FINISHED || f == DISPOSED;
    }

    public final void setFuture(Future future) {
        Future f;
        do {
            f = (Future) get();
            if (f == FINISHED) {
                return;
            }
            if (f == DISPOSED) {
                // Interrupts only when interruptOnDispose is set and the cancelling thread is not
                // runner, so the runner thread never interrupts itself.
                future.cancel(this.runner != Thread.currentThread() ? this.interruptOnDispose : false);
                return;
            }
        } while (!compareAndSet(f, future));
    }

    @Override
    public final void dispose() {
        Future f = (Future) get();
        if (f != FINISHED) {
            FutureTask futureTask = DISPOSED;
            // The compareAndSet lets only one caller cancel the old future. A null reference means
            // no future has been set yet, so nothing is cancelled.
            if (f != futureTask && compareAndSet(f, futureTask) && f != null) {
                f.cancel(this.runner != Thread.currentThread() ? this.interruptOnDispose : false);
            }
        }
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb;
        // Produces the simple class name followed by Finished, Disposed, Running on the runner
        // thread, or Waiting in brackets, such as the name then [Waiting].
        Future f = (Future) get();
        if (f == FINISHED) {
            str = "Finished";
        } else if (f == DISPOSED) {
            str = "Disposed";
        } else if (this.runner != null) {
            sb = new StringBuilder("Running on ");
            sb.append(this.runner);
            str = sb.toString();
        } else {
            str = "Waiting";
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(getClass().getSimpleName());
        sb2.append("[");
        sb2.append(str);
        sb2.append("]");
        return sb2.toString();
    }
}
