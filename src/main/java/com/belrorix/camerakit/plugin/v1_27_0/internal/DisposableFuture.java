/*
 * Adapts a Disposable2 to the Future interface: cancel disposes it, and every other query returns
 * a fixed value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * {@link Future} that cancels the given {@link Disposable2}.
 * future将取消给定的 disposable
 */
public final class DisposableFuture implements Future {
    public final Disposable2 disposable;

    public DisposableFuture(Disposable2 disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        disposable.dispose();
        // Returns false even after disposing, and isCancelled stays false, so callers cannot see
        // the cancel through this future.
        return false;
    }

    @Override
    public final Object get() {
        // Never blocks and always returns null, because no result is tracked.
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }
}
