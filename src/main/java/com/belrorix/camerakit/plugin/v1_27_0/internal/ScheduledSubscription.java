/*
 * Periodic counter task: the scheduler calls run repeatedly, and each call sends the next count,
 * starting at 0, until the reference holds DISPOSED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits 0, 1, 2, ... to the observer on each run until disposed; holds the scheduled task.
 */
public final class ScheduledSubscription extends AtomicReference implements Disposable2, Runnable {
    public final Subscriber2 downstream;
    /**
     * Holds the next value to emit; the post-increment in run sends the current value, then
     * advances it.
     */
    public long count;

    public ScheduledSubscription(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        if (get() != DisposableHelper.DISPOSED) {
            downstream.onNext(count++);
        }
    }
}
