/*
 * Inner observer of a completable switch-map. It holds one inner source's subscription in its own
 * atomic reference and reports the outcome to the parent, whose current field names the active
 * inner observer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver3 extends AtomicReference<Disposable> implements Downstream {
    public final SwitchMapCompletableObserver parent;

    public InnerObserver3(SwitchMapCompletableObserver switchMapCompletableObserver) {
        this.parent = switchMapCompletableObserver;
    }

    public final void onComplete() {
        SwitchMapCompletableObserver switchMapCompletableObserver = this.parent;
        // Completion counts only if this observer is still current, and downstream is terminated
        // only when the outer source is also done.
        if (switchMapCompletableObserver.current.compareAndSet(this, null) && switchMapCompletableObserver.done) {
            switchMapCompletableObserver.resources.terminate(switchMapCompletableObserver.downstream);
        }
    }

    public final void onError(Throwable th) {
        SwitchMapCompletableObserver switchMapCompletableObserver = this.parent;
        // An error from an inner observer that is no longer current goes to the global error
        // handler instead of downstream.
        if (switchMapCompletableObserver.current.compareAndSet(this, null)) {
            // When the error is accepted, the upstream is disposed and DISPOSED is swapped in,
            // which disposes any other live inner observer. Otherwise the error is dropped here.
            if (switchMapCompletableObserver.resources.addThrowable(th)) {
                switchMapCompletableObserver.upstream.dispose();
                AtomicReference atomicReference = switchMapCompletableObserver.current;
                InnerObserver3 innerObserver3 = SwitchMapCompletableObserver.DISPOSED;
                InnerObserver3 innerObserver32 = (InnerObserver3) atomicReference.getAndSet(innerObserver3);
                if (!(innerObserver32 == null || innerObserver32 == innerObserver3)) {
                    DisposableHelper.dispose(innerObserver32);
                }
                switchMapCompletableObserver.resources.terminate(switchMapCompletableObserver.downstream);
                return;
            }
            return;
        }
        SchedulerPlugins.onError(th);
    }

    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
