/*
 * Inner observer for one Single in a switch-map. On success it stores the value in a volatile
 * field and asks the parent to drain. On error it reports to the parent only while it is still the
 * parent's current inner.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver4 extends AtomicReference implements SingleObserver2 {

  public final SwitchMapSingleObserver parent;
  public volatile Object value;

  public InnerObserver4(SwitchMapSingleObserver parent) {
    this.parent = parent;
  }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Holding the upstream disposable in this AtomicReference lets DisposableHelper.dispose
        // cancel it later.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(Object t) {
        value = t;
        parent.drain();
    }

    @Override
    public final void onError(Throwable e) {
        SwitchMapSingleObserver parent = this.parent;
        // Fails once a newer inner has replaced this one; the stale error then goes to
        // SchedulerPlugins.
        if (parent.inner.compareAndSet(this, null)) {
            if (parent.errors.tryAddThrowable(e)) {
                // Without delayErrors the first error stops everything: upstream is disposed, and
                // inner becomes CANCELLED, disposing any active inner.
                if (!parent.delayErrors) {
                    parent.upstream.dispose();
                    AtomicReference inner = parent.inner;
                    InnerObserver4 disposed = SwitchMapSingleObserver.CANCELLED;
                    InnerObserver4 previous = (InnerObserver4) inner.getAndSet(disposed);
                    if (previous != null && previous != disposed) {
                        DisposableHelper.dispose(previous);
                    }
                }
                parent.drain();
            }
        } else {
            SchedulerPlugins.onError(e);
        }
    }
}
