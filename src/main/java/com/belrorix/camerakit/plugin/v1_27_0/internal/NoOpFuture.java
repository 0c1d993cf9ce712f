/*
 * Adapts a Disposable to the Future interface. cancel disposes it, but the future never reports
 * itself done or cancelled. Both get methods return null at once without waiting.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NoOpFuture implements Future {
    public final Disposable cancellable;

    public NoOpFuture(Disposable disposable) {
        this.cancellable = disposable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        this.cancellable.dispose();
        // Returns false even after disposing, so a caller cannot learn from the result that
        // anything was cancelled.
        return false;
    }

    @Override
    public final Object get() {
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

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) {
        return null;
    }
}
