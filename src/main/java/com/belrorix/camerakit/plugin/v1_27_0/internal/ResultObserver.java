/*
 * Observes one single-valued source for a parent ResultEmitter, stores the success value and asks
 * the parent to drain. An error is recorded in the parent's shared errors and, unless errors are
 * delayed, ends the whole emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver<T> extends AtomicReference<Disposable2> implements SingleObserver2<T> {
    public final ResultEmitter parent;
    public volatile T value;

    public ResultObserver(ResultEmitter resultEmitter) {
        this.parent = resultEmitter;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Accepts the first disposable only.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(T value) {
        this.value = value;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable e) {
        ResultEmitter parent = this.parent;
        // Only the observer that is currently installed may report its error; a stale one sends it
        // to the global handler.
        if (parent.observers.compareAndSet(this, null)) {
            AtomicThrowable atomicThrowable = parent.errors;
            // If the error cannot be added, the method returns without draining.
            if (atomicThrowable.addThrowable(e)) {
                if (!parent.delayErrors) {
                    parent.scheduler.dispose();
                    AtomicReference atomicReference = parent.observers;
                    ResultObserver terminated = ResultEmitter.TERMINATED;
                    // Swaps in the TERMINATED marker so no new observer can be installed, then
                    // disposes any observer that was active.
                    ResultObserver resultObserver = (ResultObserver) atomicReference.getAndSet(terminated);
                    if (resultObserver != null && resultObserver != terminated) {
                        DisposableHelper.dispose(resultObserver);
                    }
                }
                parent.drain();
                return;
            }
            return;
        }
        SchedulerPlugins.onError(e);
    }
}
