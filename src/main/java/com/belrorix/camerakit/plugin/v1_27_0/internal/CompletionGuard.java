/*
 * Wraps a downstream subscriber so that a cleanup action runs at most once, after a completion, an
 * error, or a dispose. The AtomicInteger value is the once flag: it stays 0 until runOnce wins the
 * swap to 1. Terminal signals reach downstream before the action runs, and dispose cancels
 * upstream before it. An exception from the action does not reach the caller: fatal ones are
 * rethrown and the rest go to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CompletionGuard extends AtomicInteger implements Subscriber3, Disposable {

    public final Subscriber3 downstream;

    public final ThrowingRunnable action;

    public DisposableResource upstream;

    public CompletionGuard(Subscriber3 downstream, ThrowingRunnable action) {
        this.downstream = downstream;
        this.action = action;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        // A second or conflicting onSubscribe is rejected by validate, so upstream is set once and
        // downstream is told only once.
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        runOnce();
    }

    public final void runOnce() {
        // Only the first of dispose, onError or onComplete to get here flips 0 to 1 and runs the
        // action. Later calls see 1 and skip it.
        if (compareAndSet(0, 1)) {
            try {
                action.run();
            } catch (Throwable ex) {
                ErrorReporter2.throwIfFatal(ex);
                SchedulerPlugins.onError(ex);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
        runOnce();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
        runOnce();
    }
}
