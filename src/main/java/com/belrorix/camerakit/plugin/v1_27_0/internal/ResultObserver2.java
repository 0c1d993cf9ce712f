/*
 * Inner subscriber of a SwitchingSubscriber that holds its latest item and its subscription
 * handle, the handle living in the AtomicReference it extends. It affects the parent's slot only
 * while it is the parent's current observer, and completion or an error clears that slot. Every
 * item is stored and followed by parent.drain.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultObserver2 extends AtomicReference implements Subscriber2 {
    public volatile Object value;
    public final SwitchingSubscriber parent;

    public ResultObserver2(SwitchingSubscriber switchingSubscriber) {
        this.parent = switchingSubscriber;
    }

    @Override
    public final void onComplete() {
        SwitchingSubscriber subscriber = this.parent;
        if (subscriber.current.compareAndSet(this, null)) {
            subscriber.drain();
        }
    }

    @Override
    public final void onError(Throwable th) {
        SwitchingSubscriber subscriber = this.parent;
        // An error from a stale observer, or one the error container refuses, goes to
        // SchedulerPlugins.onError instead. Without delayErrors, upstream is cancelled and current
        // is set to DISPOSED, disposing any other live observer.
        if (subscriber.current.compareAndSet(this, null)) {
            if (subscriber.errors.tryAddError(th)) {
                if (!subscriber.delayErrors) {
                    subscriber.upstream.cancel();
                    ResultObserver2 previous = (ResultObserver2) subscriber.current.getAndSet(SwitchingSubscriber.DISPOSED);
                    if (previous != null && previous != SwitchingSubscriber.DISPOSED) {
                        DisposableHelper.dispose(previous);
                    }
                }
                subscriber.drain();
                return;
            }
            SchedulerPlugins.onError(th);
            return;
        }
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.value = obj;
        this.parent.drain();
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        DisposableHelper.setOnce(this, handle);
    }
}
