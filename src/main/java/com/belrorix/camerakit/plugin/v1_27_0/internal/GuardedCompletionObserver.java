/*
 * Completion observer that lets only the first terminal signal through, using a shared
 * AtomicBoolean. The winning call disposes the shared DisposeOnClose group before it forwards the
 * signal downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCompletionObserver implements xb6 {
    public final DisposeOnClose disposables;
    public final AtomicBoolean done;
    public final xb6 downstream;

    public GuardedCompletionObserver(DisposeOnClose disposeOnClose, AtomicBoolean atomicBoolean, xb6 observer) {
        this.disposables = disposeOnClose;
        this.done = atomicBoolean;
        this.downstream = observer;
    }

    @Override
    public final void d(Throwable th) {
        if (this.done.compareAndSet(false, true)) {
            this.disposables.dispose();
            this.downstream.d(th);
        } else {
            // A later error goes to the global SchedulerPlugins handler, while a later a() call is
            // ignored.
            SchedulerPlugins.onError(th);
        }
    }

    @Override
    public final void e(Disposable2 disposable2) {
        // Each incoming disposable joins the shared group, so the winning terminal call disposes
        // it too.
        this.disposables.add(disposable2);
    }

    @Override
    public final void a() {
        if (this.done.compareAndSet(false, true)) {
            this.disposables.dispose();
            this.downstream.a();
        }
    }
}
