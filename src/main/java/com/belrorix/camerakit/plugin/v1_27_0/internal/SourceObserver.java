/*
 * Extends AtomicInteger so that its own value (0 until cleanup runs, then 1) is the flag that lets
 * onFinally run just once. It sits between the upstream single and the downstream, and hands
 * itself down as the Disposable so that a downstream dispose goes through this class.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Passes a single's signals on and runs the cleanup action once afterwards: after success, after
 * an error, or on dispose, whichever comes first.
 */
public final class SourceObserver extends AtomicInteger implements SingleObserver2, Disposable2 {
    public final SingleObserver2 downstream;
    public final Action3 onFinally;
    public Disposable2 upstream;

    public SourceObserver(SingleObserver2 downstream, Action3 onFinally) {
        this.downstream = downstream;
        this.onFinally = onFinally;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Only when validate accepts d is it stored and this observer passed downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Downstream is signalled before the cleanup runs, so it gets the value before onFinally
        // runs.
        this.downstream.onSuccess(value);
        runFinally();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
        runFinally();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        runFinally();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    public final void runFinally() {
        // compareAndSet from 0 to 1 lets only the first of success, error and dispose run
        // onFinally, even when they race on different threads.
        if (compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable ex) {
                // A fatal throwable is rethrown. Any other goes to the global handler, because
                // downstream has already been signalled or disposed.
                ErrorReporter2.throwIfFatal(ex);
                SchedulerPlugins.onError(ex);
            }
        }
    }
}
