/*
 * Inner observer of a SwitchMapParent: it stores its own upstream disposable as its
 * AtomicReference value and reports to the parent only while it is still the parent's current
 * inner observer. A success stores the value in a volatile field and drains the parent; completion
 * or error first clears the parent's inner slot by compare-and-set, so a replaced observer's
 * completion is ignored and its error goes to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver5 extends AtomicReference implements SingleObserver {
    public final SwitchMapParent parent;
    public volatile Object value;

    public InnerObserver5(SwitchMapParent parent) {
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        SwitchMapParent parent = this.parent;
        if (parent.inner.compareAndSet(this, null)) {
            parent.drain();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        SwitchMapParent parent = this.parent;
        boolean compareAndSet = parent.inner.compareAndSet(this, null);
        if (compareAndSet) {
            if (parent.errors.tryAdd(throwable)) {
                // Without delayErrors the first error cancels upstream and closes the inner slot
                // with INACTIVE, disposing any observer that had taken it.
                if (!parent.delayErrors) {
                    parent.upstream.cancel();
                    AtomicReference atomicReference = parent.inner;
                    InnerObserver5 inactive = SwitchMapParent.INACTIVE;
                    InnerObserver5 observer = (InnerObserver5) atomicReference.getAndSet(inactive);
                    if (observer != null && observer != inactive) {
                        DisposableHelper.dispose(observer);
                    }
                }
                parent.drain();
            }
        } else {
            SchedulerPlugins.onError(throwable);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.value = obj;
        this.parent.drain();
    }
}
